/*
 * Turns indices from protobuf metadata into readable names, using a string table and a table of
 * qualified names. collectNameParts follows each entry's parent link until it reaches -1 and adds
 * each short name at the front, so parts end up outermost first. It puts package segments and
 * class segments in separate lists and records whether any segment is local. getQualifiedName and
 * isLocal both build on that walk.
 */
package app.version

import java.util.LinkedList
import kotlin.Triple
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable.QualifiedName

internal class QualifiedNameResolver(
  private val strings: ProtoBuf.StringTable,
  private val qualifiedNames: ProtoBuf.QualifiedNameTable,
) : NameResolver {
  override fun getString(index: Int): String = strings.getString(index)

  override fun isLocal(index: Int) = collectNameParts(index).third

  override fun getQualifiedName(index: Int): String {
    val (packageParts, relativeParts) = collectNameParts(index)
    val relativeName = relativeParts.joinToString(".")
    // Packages are joined by "/" and classes by ".". For example, packages a and b with classes
    // Outer and Inner give "a/b/Outer.Inner". With no package segments, the result is just
    // "Outer.Inner".
    return if (packageParts.isEmpty()) relativeName else packageParts.joinToString("/") + "/" + relativeName
  }

  private fun collectNameParts(index: Int): Triple<LinkedList<String>, LinkedList<String>, Boolean> {
    val packageNameSegments = LinkedList<String>()
    val className = LinkedList<String>()
    var className_isLocal = false
    var classId = index

    while (classId != -1) {
      val proto = qualifiedNames.getQualifiedName(classId)
      val string = strings.getString(proto.shortName)
      when (proto.kind) {
        QualifiedName.Kind.PACKAGE -> packageNameSegments.addFirst(string)
        QualifiedName.Kind.CLASS -> className.addFirst(string)
        // A local segment still counts as part of the class name. It also marks the whole result
        // as local.
        QualifiedName.Kind.LOCAL -> {
          className.addFirst(string)
          className_isLocal = true
        }

        else -> {}
      }
      classId = proto.parentQualifiedName
    }
    return Triple(packageNameSegments, className, className_isLocal)
  }
}
