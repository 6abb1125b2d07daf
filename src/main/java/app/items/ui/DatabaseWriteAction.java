/*
 * Adapts an items database, a name string and a navigation controller into a two-argument callback
 * that renders ItemScreens.ItemScreen with those three values. Both kind branches do the same
 * work: cast the first argument to the composer type, unbox the second, compute flags and return
 * Unit.
 */
package app.items.ui;

import androidx.navigation.NavHostController;

import com.example.assignment1.ItemsDatabase;

import screens.ItemScreens;

public final class DatabaseWriteAction implements e6.e_2 {
    public final int kind;
    public final ItemsDatabase database;
    public final String name;
    public final NavHostController callback;

    public DatabaseWriteAction(ItemsDatabase itemsDatabase, String s, NavHostController callback, int flags, int kind) {
        this.kind = kind;
        this.database = itemsDatabase;
        this.name = s;
        this.callback = callback;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        switch(this.kind) {
            case 0: {
                s0.p_2 currentComposer = (s0.p_2) composer;
                ((Integer) changed).intValue();
                // The unboxed Integer argument does not reach ItemScreen; the flags passed on come
                // from s0.q_2.B(7) instead.
                int updatedFlags = s0.q_2.B(7);
                ItemScreens.ItemScreen(this.database, this.name, this.callback, currentComposer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                s0.p_2 currentComposer = (s0.p_2) composer;
                ((Integer) changed).intValue();
                int updatedFlags = s0.q_2.B(7);
                ItemScreens.ItemScreen(this.database, this.name, this.callback, currentComposer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
