/*
 * Formats name and desc by plain joining, so "run" and "()V" give "run()V".
 */
package app.solrorel

import app.base.BaseCapabilityHandler

data class ConcatSignature(
    override val name: String,
    override val desc: String,
) : BaseCapabilityHandler(14) {
    override fun toSignatureString() = name + desc
}
