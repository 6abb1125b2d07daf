/*
 * Draws one card button whose click handler is a ToggleAction over a single MutableStateValue. The
 * two variants differ only in the replace-group key, the ToggleAction code (6 or 9) and the button
 * content.
 */
package app.items.ui;

import app.backup.ToggleAction;

import p0.Card;

import s0.MutableStateValue;

public final class OptionsContent implements e6.ContentFunction {
    public final int variant;
    public final MutableStateValue state;

    public OptionsContent(MutableStateValue state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        if (this.variant == 0) {
            s0.Composer arg = (s0.Composer) composerObject;
            int intValue = ((Number) changed).intValue();
            // Renders unless the low two bits of changed are 2 and the composer is skipping; for
            // example, changed 2 on a skipping pass goes to skipToGroupEnd.
            if ((intValue & 3) != 2 || !(arg.getSkipping())) {
                arg.startReplaceGroup(1762997482);
                Object value = arg.rememberedValue();
                // Remembered with no change keys, so the handler keeps the state captured on the
                // first pass, even if a later instance carries another state.
                if (value == s0.ComposerDefaults.EMPTY) {
                    value = new ToggleAction(this.state, 6);
                    arg.updateRememberedValue(value);
                }
                e6.ClickHandler restartHandler = (e6.ClickHandler) value;
                arg.endGroup(false);

                Card.CardButton(
                        restartHandler,
                        null,
                        false,
                        null,
                        null,
                        null,
                        PurchasedItemColumns.toggleButtonContent,
                        arg,
                        805306374
                );
            } else {
                arg.skipToGroupEnd();
            }
        } else {
            s0.Composer arg = (s0.Composer) composerObject;
            int intValue = ((Number) changed).intValue();
            // Same skip rule and steps as variant 0, under its own group key, with ToggleAction
            // code 9 and different button content.
            if ((intValue & 3) != 2 || !(arg.getSkipping())) {
                arg.startReplaceGroup(2118871262);
                Object value = arg.rememberedValue();
                if (value == s0.ComposerDefaults.EMPTY) {
                    value = new ToggleAction(this.state, 9);
                    arg.updateRememberedValue(value);
                }
                e6.ClickHandler restartHandler = (e6.ClickHandler) value;
                arg.endGroup(false);

                Card.CardButton(
                        restartHandler,
                        null,
                        false,
                        null,
                        null,
                        null,
                        PurchasedItemColumns.descriptorEL,
                        arg,
                        805306374
                );
            } else {
                arg.skipToGroupEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
