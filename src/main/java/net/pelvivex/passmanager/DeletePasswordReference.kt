/*
 * Wraps the activity's deletePassword as an (Int) -> Unit function value.
 */
package net.pelvivex.passmanager

import kotlin.jvm.functions.Function1

class DeletePasswordReference(private val activity: MainActivity) : Function1<Int, Unit>
{
	override fun invoke(p1: Int) = activity.deletePassword(p1)
}
