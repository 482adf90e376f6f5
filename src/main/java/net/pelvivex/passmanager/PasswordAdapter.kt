/*
 * Binds each entry's site and username to an item_password card, never its password, and forwards
 * the card's edit, delete and copy presses as the entry's position. The list is the caller's own
 * object, held rather than copied, so the caller must notify after changing it.
 */
package net.pelvivex.passmanager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.functions.Function1
import net.pelvivex.passmanager.databinding.ItemPasswordBinding

/**
 * Shows each entry as an item_password card; its buttons hand the entry's position to the three references.
 */
class PasswordAdapter(
	private val passwords: List<PasswordEntry>,
	private val onEdit: Function1<Int, Unit>,
	private val onDelete: Function1<Int, Unit>,
	private val onCopy: Function1<Int, Unit>
) : RecyclerView.Adapter<PasswordAdapter.ViewHolder>()
{
	class ViewHolder(val binding: ItemPasswordBinding) : RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
	{
		val binding = ItemPasswordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		val holder = ViewHolder(binding)
		// Listeners are set once per holder and read adapterPosition at press time, so a card that
		// has been rebound or moved by a removal reports its current position.
		binding.btnEdit.setOnClickListener { onEdit(holder.adapterPosition) }
		binding.btnDelete.setOnClickListener { onDelete(holder.adapterPosition) }
		binding.btnCopy.setOnClickListener { onCopy(holder.adapterPosition) }
		return holder
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int)
	{
		holder.binding.textSite.text = passwords[position].site
		holder.binding.textUsername.text = passwords[position].username
	}

	override fun getItemCount() = passwords.size
}
