package app.result

/** How a flow ended: [Success] with its value or [Failure] with its cause. */
sealed class Outcome
