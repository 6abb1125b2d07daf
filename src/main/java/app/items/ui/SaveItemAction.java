/*
 * Builds no-argument actions bound to a coroutine scope and the items database. Kind 0 reads two
 * text states and, when both hold text, launches a DatabaseTask that writes a new PurchasedItem.
 * Kind 1 takes the item held in a state, clears that state and launches an ItemFileTask for it
 * with the given file.
 */
package app.items.ui;

import app.backup.DatabaseTask;

import com.example.assignment1.ItemsDatabase;

import java.io.File;

import s0.r2_2;
import s0.u0_2;

import tasks.ItemFileTask;

public final class SaveItemAction implements e6.a_2 {
	public final int kind;
	public final kotlinx.coroutines.CoroutineScope scope;
	public final u0_2 inputState;
	public final ItemsDatabase database;
	public final Object value;

	public SaveItemAction(kotlinx.coroutines.CoroutineScope scope, u0_2 inputState, u0_2 value, ItemsDatabase database) {
		this.kind = 0;
		this.scope = scope;
		this.inputState = inputState;
		this.value = value;
		this.database = database;
	}

	public SaveItemAction(ItemsDatabase database, File file, kotlinx.coroutines.CoroutineScope scope, u0_2 inputState) {
		this.kind = 1;
		this.scope = scope;
		this.inputState = inputState;
		this.database = database;
		this.value = file;
	}

	@Override
	public final Object a() {
		switch (this.kind) {
			case 0: {
				kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
				r2_2 amountState = this.inputState;
				r2_2 nameState = (u0_2)this.value;
				try {
					// Nothing is saved when either field is empty. An amount that does not parse
					// as a double, such as "1,5", throws NumberFormatException, which is caught,
					// so the action still returns Unit without saving.
					if (!kotlin.jvm.internal.Intrinsics.areEqual(((String)amountState.getValue()), "") && !kotlin.jvm.internal.Intrinsics.areEqual(((String)nameState.getValue()), "")) {
						PurchasedItem purchasedItem = new PurchasedItem(0, ((String)nameState.getValue()), Double.parseDouble(((String)amountState.getValue())), null, null);
						p6.v_2.q(coroutineScope, null, new DatabaseTask(this.database, purchasedItem, null, 10), 3);
					}
				}
				catch(NumberFormatException ignored) {
				}
				return kotlin.Unit.INSTANCE;
			}
			default: {
				File file = (File)this.value;
				u0_2 state = this.inputState;
				// The state must hold an item here, or checkNotNull throws. It is cleared before
				// the task starts, and the task receives the item object read just before.
				PurchasedItem item = (PurchasedItem)state.getValue();
				kotlin.jvm.internal.Intrinsics.checkNotNull(item);
				state.setValue(null);
				ItemFileTask task = new ItemFileTask(item, this.database, file, null, 3);
				p6.v_2.q(this.scope, null, task, 3);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
