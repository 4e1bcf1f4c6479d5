/*
 * Formats name and desc as "name:desc", so "run" and "()V" give "run:()V".
 */
package app.solrorel

import app.base.BaseCapabilityHandler

data class ColonSignature(
    override val name: String, override val desc: String,
) : BaseCapabilityHandler(14) {
    override fun toSignatureString() = "$name:$desc"
}
