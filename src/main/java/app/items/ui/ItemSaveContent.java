/*
 * Supplies a composable body that, per variant, either caches a save click handler and hands it to
 * a card button, or emits a box node around supplied content. Composition calls invoke with a
 * composer and a change mask; the mask and the composer's skipping state decide whether anything
 * is emitted. The save handler lives in the composer's remembered slot inside a replace group. The
 * box variant gives itemState's value getter, the navigator state and the AlignmentSpec to a
 * layer-drawing lambda on a tagged modifier before running the content.
 */
package app.items.ui;

import app.backup.ComposeHelpers;

import com.example.assignment1.ItemsDatabase;

import e2.ContainerTag;

import g2.NodeFactory;

import java.io.File;

import p0.Card;
import p0.StateSource;
import p0.TextField;

import s0.ComposerRecord;
import s0.MutableStateValue;

import v.AlignmentSpec;

/**
 * Two bodies share these four fields, and their types depend on the constructor. Variant 0 holds
 * an ItemsDatabase, a File and a CoroutineScope and draws a save button. Variant 1 holds a
 * StateSource, an AlignmentSpec and a ComposableLambda and wraps content in a box. invoke() casts
 * by variant, so the fields must come from the matching constructor.
 */
public final class ItemSaveContent implements e6.ContentFunction {
    public final int variant;
    /**
     * Holds the CoroutineScope passed to SaveItemAction in variant 0, or the StateSource turned
     * into a state wrapper in variant 1.
     */
    public final Object navigator;
    /**
     * Holds the File for SaveItemAction in variant 0, or the AlignmentSpec given to the layer
     * lambda in variant 1.
     */
    public final Object file;
    /**
     * Holds the ItemsDatabase in variant 0, or the composable content invoked inside the box in
     * variant 1.
     */
    public final Object database;

    /**
     * Captured by SaveItemAction in variant 0; in variant 1 only its value property is referenced,
     * through StatePropertyReference.
     */
    public final MutableStateValue itemState;

    public ItemSaveContent(
            ItemsDatabase database,
            File file,
            kotlinx.coroutines.CoroutineScope navigator,
            MutableStateValue itemState
    ) {

        this.variant = 0;
        this.navigator = navigator;
        this.file = file;
        this.database = database;
        this.itemState = itemState;
    }

    public ItemSaveContent(
            MutableStateValue itemState,
            StateSource navigator,
            AlignmentSpec file,
            a1.ComposableLambda database) {
        this.variant = 1;
        this.itemState = itemState;
        this.navigator = navigator;
        this.file = file;
        this.database = database;
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (this.variant == 0) {
            s0.Composer arg = (s0.Composer) composerObject;
            int intValue = ((Number) changed).intValue();
            ItemsDatabase data = (ItemsDatabase) this.database;
            File targetFile = (File) this.file;
            kotlinx.coroutines.CoroutineScope scopeHolder = (kotlinx.coroutines.CoroutineScope) this.navigator;
            if ((intValue & 3) != 2 || !(arg.getSkipping())) {

                arg.startReplaceGroup(1762974964);
                // Scope and file are compared by instance and the database with changed. Any
                // difference, or an empty slot, rebuilds the SaveItemAction. itemState is captured
                // but is not a key.
                boolean inputsChanged = arg.changedInstance(scopeHolder) | arg.changedInstance(targetFile) | arg.changed(data);
                Object value = arg.rememberedValue();
                if (inputsChanged || value == s0.ComposerDefaults.EMPTY) {
                    value =
                            new SaveItemAction(data, targetFile, scopeHolder, this.itemState);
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
                        PurchasedItemColumns.descriptorEF,
                        arg,
                        805306368
                );
            } else {
                arg.skipToGroupEnd();
            }
        } else {
            s0.Composer arg = (s0.Composer) composerObject;
            int intValue = ((Number) changed).intValue();
            // Here the run decision goes to shouldExecute, given the low bit of changed and
            // whether its low two bits differ from 2. For example, changed 3 passes 1 and true,
            // and changed 2 passes 0 and false.
            if (arg.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                g1.Modifier fieldSpacing = ContainerTag.tag(g1.ModifierCompanion.INSTANCE, "Container");
                q0.StatePropertyReference direction = new q0.StatePropertyReference(
                        this.itemState,
                        MutableStateValue.class,
                        "value",
                        "getValue()Ljava/lang/Object;",
                        0);
                g1.StateWrapper wrap =
                        q0.StateAdapters.toState((StateSource) this.navigator);
                AlignmentSpec paddingSpec = (AlignmentSpec) this.file;
                float editorIndent = TextField.defaultSpacing;
                // The layer lambda is built on every pass from the value reference, the padding
                // spec and the navigator state.
                g1.Modifier indent = k1.DrawModifiers
                        .drawWithLayer(fieldSpacing,
                                new app.backup.StateLambda(direction, paddingSpec, wrap, 11));
                a1.ComposableLambda content = (a1.ComposableLambda) this.database;
                e2.MeasurePolicy gap = v.BoxLayout.measurePolicy(g1.AlignmentCompanion.TOP_START, true);
                int keyHash = Long.hashCode(arg.compoundKeyHash);
                ComposerRecord locals = arg.currentCompositionLocalMap();
                g1.Modifier materialized =
                        g1.ComposedModifiers.materialize(indent, arg);
                g2.ComposeUiNode.COMPANION.getClass();
                NodeFactory constructor = g2.NodeProperties.CONSTRUCTOR;
                arg.startReusableNode();
                if (arg.inserting) {
                    arg.createNode(constructor);
                } else {
                    arg.useNode();
                }
                s0.Updater.set(g2.NodeProperties.SET_MEASURE_POLICY, gap, arg);
                s0.Updater.set(g2.NodeProperties.SET_LOCALS, locals, arg);
                g2.NodeSetter setKeyHash = g2.NodeProperties.SET_KEY_HASH;
                // The key hash is written only while inserting, or when the remembered value
                // differs from keyHash.
                if (arg.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(arg.rememberedValue(), keyHash)) {
                    ComposeHelpers.updateKeyHash(keyHash, arg, keyHash, setKeyHash);
                }
                s0.Updater.set(g2.NodeProperties.SET_MODIFIER, materialized, arg);
                // The supplied content is emitted inside the box before endGroup(true) closes the
                // node.
                content.invoke(arg, 0);
                arg.endGroup(true);
            } else {
                arg.skipToGroupEnd();
            }
        }
        return unit;
    }

}
