/*
 * Wraps the activity's copyPassword as an (Int) -> Unit function value.
 */
package net.pelvivex.passmanager

import kotlin.jvm.functions.Function1

class CopyPasswordReference(private val activity: MainActivity) : Function1<Int, Unit>
{
	override fun invoke(p1: Int) = activity.copyPassword(p1)
}
