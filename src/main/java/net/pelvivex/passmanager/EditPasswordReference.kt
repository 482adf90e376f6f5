/*
 * Wraps the activity's editPassword as an (Int) -> Unit function value.
 */
package net.pelvivex.passmanager

import kotlin.jvm.functions.Function1

class EditPasswordReference(private val activity: MainActivity) : Function1<Int, Unit>
{
	override fun invoke(p1: Int) = activity.editPassword(p1)
}
