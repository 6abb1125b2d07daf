/*
 * Builds one of two screen layouts, chosen by kind, and returns Unit. The kind 1 path wraps
 * PurchasedItemColumns.editorCardContent in a card whose action is a PriceRowLambda built from
 * every field. The kind 0 path emits a column with two parts. The first is a weighted, spaced
 * section holding two text fields. The second is a brush-backed section holding a save card and a
 * row of two cards wired to the launchers. Each handler is kept in a composer slot and rebuilt
 * only on the first composition or when its keys change. Every startNode is matched by an
 * endGroup(true), in reverse order.
 */
package app.items.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.navigation.NavHostController;

import app.backup.ButtonClickAction;
import app.backup.TextStyleSpec;

import app.state.saveable.PriceRowLambda;

import checks.Preconditions;

import com.example.assignment1.ItemsDatabase;

import foundation.ItemsComposables;

import functions.ClickHandler;
import functions.ContentFunction;
import functions.TextProvider;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import layout.AlignmentSpec;
import layout.ArrangementSpec;
import layout.BoxAlignment;
import layout.ColumnMeasurePolicy;
import layout.FillModifier;
import layout.PaddingDefaults;
import layout.PaddingModifier;
import layout.RowMeasurePolicy;
import layout.RowScopeLayout;
import layout.RowSizeModifier;
import layout.RowWeights;
import layout.SpacerLayout;
import layout.WeightModifier;

import material.Card;
import material.CardColors;
import material.CardDefaults;
import material.MaterialTheme;
import material.MaterialThemeKey;
import material.TextField;

import measure.MeasurePolicy;

import node.ComposeNodeProperties;
import node.ComposeNodeSetter;
import node.ComposeNodeSetterBlock;
import node.ComposerDisposable;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerOps;
import runtime.ComposerRecord;
import runtime.EmptyMarker;
import runtime.MutableStateValue;

import spacing.ColumnSpacing;

import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

/*
 * ItemsScreenContent
 * ------------------
 * Composable content with two modes:
 *
 * - kind 0: two text fields bound to the title and subtitle states, a save button
 *   that hands both values to the database, and two buttons wired to the given launchers
 * - kind 1: a card built around the item editor state
 */
public final class ItemsScreenContent implements ContentFunction {
    /**
     * Which constructor ran decides kind, and kind decides the types of first and second. Kind 0
     * stores two ActivityResultLauncher values there. Kind 1 stores an NavHostController and an
     * ObjectRef. invoke casts them on that basis, so a mismatch fails with a
     * ClassCastException.
     */
    public final CoroutineScope actions;
    /**
     * In kind 0 this state is read as a String for the first text field and bound into its
     * remembered handler; in kind 1 it is passed into the card action.
     */
    public final MutableStateValue title;
    public final MutableStateValue subtitle;
    /**
     * Given to SaveItemAction in kind 0 and to PriceRowLambda in kind 1. A different instance
     * causes the save handler to be rebuilt.
     */
    public final ItemsDatabase database;
    public final Object first;
    public final Object second;
    /**
     * Fixed by whichever constructor ran. invoke tests only kind != 0, so any non-zero value would
     * take the kind 1 branch.
     */
    public final int kind;

    /**
     * The parameter order differs from the other constructor: title and subtitle come before
     * actions here. Callers must follow each list exactly.
     */
    public ItemsScreenContent(MutableStateValue title, MutableStateValue subtitle, CoroutineScope actions, ItemsDatabase database, ActivityResultLauncher importLauncher, ActivityResultLauncher exportLauncher) {
        kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.actions = actions;
        this.database = database;
        this.first = importLauncher;
        this.second = exportLauncher;
    }

    /**
     * toastHost is only carried into the PriceRowLambda and is never read elsewhere in this class.
     */
    public ItemsScreenContent(CoroutineScope actions, MutableStateValue title, MutableStateValue subtitle, ItemsDatabase database, NavHostController editor, Ref.ObjectRef toastHost) {
        kind = 1;
        this.actions = actions;
        this.title = title;
        this.subtitle = subtitle;
        this.database = database;
        this.first = editor;
        this.second = toastHost;
    }

    @Override
    public Object invoke(Object composer, Object changedInt) {
        if (kind != 0) {
            Composer composer2 = (Composer) composer;
            if ((((Number) changedInt).intValue() & 3) == 2 && composer2.isSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                NavHostController navController = (NavHostController) first;
                // The action lambda is created anew on every non-skipped pass rather than
                // remembered, so each recomposition hands the card a fresh instance built from the
                // current fields.
                Card.cardWithAction(new PriceRowLambda(actions, (MutableStateValue) title, (MutableStateValue) subtitle, database, navController, (Ref.ObjectRef) second, 2), null, false, null, null, null, PurchasedItemColumns.editorCardContent, (Composer) composer2, 805306368);
            }
            return Unit.INSTANCE;
        }
        Composer composer3 = (Composer) composer;
        if ((((Number) changedInt).intValue() & 3) == 2 && composer3.isSkipping()) {
            composer3.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // These casts hold only for kind 0, where the constructor stored the two launchers.
        ActivityResultLauncher importLauncher = (ActivityResultLauncher) first;
        ActivityResultLauncher exportLauncher = (ActivityResultLauncher) second;
        ColumnMeasurePolicy measurer = RowScopeLayout.measurePolicy(ArrangementSpec.direction, composer3, 0);
        int hashCodeLong = Long.hashCode(composer3.compoundKeyHash);
        ComposerRecord recomposeScope = composer3.currentRecomposeScope();
        Modifier parent = ModifierFactory.resolve(ModifierCompanion.instance, composer3);
        ComposerDisposable nodeConstructor = ComposeNodeProperties.constructor;
        // On the first composition a fresh node is built from the shared constructor. Later passes
        // reuse the node in place, and the five setters below apply this pass's values. Every node
        // in this method repeats the pattern.
        composer3.startNode();
        if (composer3.inserting) {
            composer3.createNode(nodeConstructor);
        } else {
            composer3.useNode();
        }
        ComposeNodeSetter setMeasurePolicy = ComposeNodeProperties.setMeasurePolicy;
        ComposerOps.set(setMeasurePolicy, measurer, composer3);
        ComposeNodeSetter setRecord = ComposeNodeProperties.setRecord;
        ComposerOps.set(setRecord, recomposeScope, composer3);
        Integer valueOf = hashCodeLong;
        ComposeNodeSetter setCompoundHash = ComposeNodeProperties.setCompoundHash;
        ComposerOps.update(composer3, valueOf, setCompoundHash);
        ComposeNodeSetterBlock setBlock = ComposeNodeProperties.setBlock;
        ComposerOps.setBlock(composer3, setBlock);
        ComposeNodeSetter setModifier = ComposeNodeProperties.setModifier;
        ComposerOps.set(setModifier, parent, composer3);
        // The constant weight 1.5 passes this check. A weight of zero or below would throw
        // IllegalArgumentException before the WeightModifier is built.
        if (!(1.5F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        WeightModifier parent2 = new WeightModifier(1.5F, true);
        // The fields section is a node carrying the 1.5 weight. Its measure policy is built from
        // RowWeights and ColumnSpacing.
        ColumnMeasurePolicy measurer2 = RowScopeLayout.measurePolicy(new RowWeights(12, new ColumnSpacing(21)), composer3, 6);
        int hashCodeLong2 = Long.hashCode(composer3.compoundKeyHash);
        ComposerRecord recomposeScope2 = composer3.currentRecomposeScope();
        Modifier parent3 = ModifierFactory.resolve(parent2, composer3);
        composer3.startNode();
        if (composer3.inserting) {
            composer3.createNode(nodeConstructor);
        } else {
            composer3.useNode();
        }
        ComposerOps.set(setMeasurePolicy, measurer2, composer3);
        ComposerOps.set(setRecord, recomposeScope2, composer3);
        ComposerOps.update(composer3, hashCodeLong2, setCompoundHash);
        ComposerOps.setBlock(composer3, setBlock);
        ComposerOps.set(setModifier, parent3, composer3);
        // The cast requires the title state to hold a String; any other type fails here with a
        // ClassCastException.
        String str = (String) title.getValue();
        FillModifier fillWidth = PaddingDefaults.fillWidth;
        composer3.startReplaceableGroup(-1326012110);
        Object rememberedValue = composer3.rememberedValue();
        EmptyMarker empty = ComposerDefaults.empty;
        // The title handler is remembered with no keys. It is built on the first composition and
        // reused afterwards, bound to the title state that was passed at that time.
        if (rememberedValue == empty) {
            rememberedValue = new ButtonClickAction((MutableStateValue) title, 4);
            composer3.updateRememberedValue(rememberedValue);
        }
        TextProvider textProvider = (TextProvider) rememberedValue;
        composer3.endGroup(false);
        // Both text fields take fillWidth, with their label and placeholder taken from
        // PurchasedItemColumns. textProvider is passed alongside the current value.
        TextField.create(str, textProvider, fillWidth, false, null, PurchasedItemColumns.titleLabel, PurchasedItemColumns.titlePlaceholder, null, null, null, 0, 0, null, null, composer3, 14156208, 0, 8388408);
        MutableStateValue mutableState = (MutableStateValue) subtitle;
        String str2 = (String) mutableState.getValue();
        // Only the subtitle field receives a TextStyleSpec; the title field passes null in that
        // position.
        TextStyleSpec textStyleSpec = new TextStyleSpec(123);
        composer3.startReplaceableGroup(-1325988174);
        Object rememberedValue2 = composer3.rememberedValue();
        // Like the title handler, this one has no keys, so it stays bound to the first subtitle
        // state it saw.
        if (rememberedValue2 == empty) {
            rememberedValue2 = new ButtonClickAction(mutableState, 5);
            composer3.updateRememberedValue(rememberedValue2);
        }
        TextProvider textProvider2 = (TextProvider) rememberedValue2;
        composer3.endGroup(false);
        TextField.create(str2, textProvider2, fillWidth, false, null, PurchasedItemColumns.subtitleLabel, PurchasedItemColumns.subtitlePlaceholder, null, textStyleSpec, null, 0, 0, null, null, composer3, 14156208, 196608, 8355640);
        // Closes the fields section, so the save card and the launcher row fall outside the
        // weighted node.
        composer3.endGroup(true);
        // The second section's modifier applies the brush that ItemsComposables.brushFor returns
        // for this composer.
        Modifier applyBrush = ItemsComposables.applyBrush(ModifierCompanion.instance, ItemsComposables.brushFor(composer3));
        ColumnMeasurePolicy measurer3 = RowScopeLayout.measurePolicy(ArrangementSpec.direction, composer3, 0);
        int hashCodeLong3 = Long.hashCode(composer3.compoundKeyHash);
        ComposerRecord recomposeScope3 = composer3.currentRecomposeScope();
        Modifier parent4 = ModifierFactory.resolve(applyBrush, composer3);
        composer3.startNode();
        if (composer3.inserting) {
            composer3.createNode(nodeConstructor);
        } else {
            composer3.useNode();
        }
        ComposerOps.set(setMeasurePolicy, measurer3, composer3);
        ComposerOps.set(setRecord, recomposeScope3, composer3);
        ComposerOps.update(composer3, hashCodeLong3, setCompoundHash);
        ComposerOps.setBlock(composer3, setBlock);
        ComposerOps.set(setModifier, parent4, composer3);
        MeasurePolicy measurePolicy = SpacerLayout.alignedLayout(AlignmentCompanion.top, false);
        int hashCodeLong4 = Long.hashCode(composer3.compoundKeyHash);
        ComposerRecord recomposeScope4 = composer3.currentRecomposeScope();
        Modifier parent5 = ModifierFactory.resolve(ModifierCompanion.instance, composer3);
        // This inner box node holds only the save card, and endGroup(true) closes it before the
        // launcher row starts.
        composer3.startNode();
        if (composer3.inserting) {
            composer3.createNode(nodeConstructor);
        } else {
            composer3.useNode();
        }
        ComposerOps.set(setMeasurePolicy, measurePolicy, composer3);
        ComposerOps.set(setRecord, recomposeScope4, composer3);
        ComposerOps.update(composer3, hashCodeLong4, setCompoundHash);
        ComposerOps.setBlock(composer3, setBlock);
        ComposerOps.set(setModifier, parent5, composer3);
        AlignmentSpec elevated = CardDefaults.alignment;
        CardColors cardColors = CardDefaults.getColors(((MaterialTheme) composer3.consume(MaterialThemeKey.key)).colors, composer3);
        // The save card fills the width and gets padding values 25, 0, 25 and 16.
        Modifier parent6 = PaddingModifier.padding(fillWidth, 25.0f, 0.0f, 25.0f, 16.0f, 2);
        composer3.startReplaceableGroup(51381331);
        boolean changedCoroutineScope = composer3.changed(actions);
        // The save handler is rebuilt when actions changes by equality or database changes by
        // instance. Changes to the title or subtitle state do not rebuild it.
        boolean changedF = changedCoroutineScope | composer3.changedInstance(database);
        Object rememberedValue3 = composer3.rememberedValue();
        if (changedF || rememberedValue3 == empty) {
            // The subtitle state comes before the title state in this argument list.
            rememberedValue3 = new SaveItemAction(actions, mutableState, (MutableStateValue) title, database);
            composer3.updateRememberedValue(rememberedValue3);
        }
        ClickHandler elevatedCard = (ClickHandler) rememberedValue3;
        composer3.endGroup(false);
        Card.create(elevatedCard, parent6, false, null, cardColors, null, null, PurchasedItemColumns.saveButtonContent, composer3, 805306368, 492);
        composer3.endGroup(true);
        // The launcher row fills the width. It holds the import card and the export card side by
        // side.
        RowMeasurePolicy measurer4 = BoxAlignment.rememberAlignment(ArrangementSpec.start, AlignmentCompanion.center, composer3, 0);
        int hashCodeLong5 = Long.hashCode(composer3.compoundKeyHash);
        ComposerRecord recomposeScope5 = composer3.currentRecomposeScope();
        Modifier parent7 = ModifierFactory.resolve(fillWidth, composer3);
        composer3.startNode();
        if (composer3.inserting) {
            composer3.createNode(nodeConstructor);
        } else {
            composer3.useNode();
        }
        ComposerOps.set(setMeasurePolicy, measurer4, composer3);
        ComposerOps.set(setRecord, recomposeScope5, composer3);
        ComposerOps.update(composer3, hashCodeLong5, setCompoundHash);
        ComposerOps.setBlock(composer3, setBlock);
        ComposerOps.set(setModifier, parent7, composer3);
        CardColors cardColors2 = CardDefaults.getColors(((MaterialTheme) composer3.consume(MaterialThemeKey.key)).colors, composer3);
        // The first and third padding values are swapped between the two cards (8 and 4 here, 4
        // and 8 below), so the pair mirror each other.
        Modifier parent8 = PaddingModifier.padding(RowSizeModifier.fraction(1.0f), 8.0f, 0.0f, 4.0f, 16.0f, 2);
        composer3.startReplaceableGroup(51430005);
        boolean changedF2 = composer3.changed(importLauncher);
        Object rememberedValue4 = composer3.rememberedValue();
        // Each launcher handler is keyed on its own launcher. The trailing 0 here and 1 below are
        // the tags that tell the two ExportZipAction instances apart.
        if (changedF2 || rememberedValue4 == empty) {
            rememberedValue4 = new ExportZipAction(importLauncher, 0);
            composer3.updateRememberedValue(rememberedValue4);
        }
        ClickHandler elevatedCard2 = (ClickHandler) rememberedValue4;
        composer3.endGroup(false);
        Card.create(elevatedCard2, parent8, false, null, cardColors2, null, null, PurchasedItemColumns.importButtonContent, composer3, 805306368, 492);
        CardColors cardColors3 = CardDefaults.getColors(((MaterialTheme) composer3.consume(MaterialThemeKey.key)).colors, composer3);
        Modifier parent9 = PaddingModifier.padding(RowSizeModifier.fraction(1.0f), 4.0f, 0.0f, 8.0f, 16.0f, 2);
        composer3.startReplaceableGroup(51456239);
        boolean changedF3 = composer3.changed(exportLauncher);
        Object rememberedValue5 = composer3.rememberedValue();
        if (changedF3 || rememberedValue5 == empty) {
            rememberedValue5 = new ExportZipAction(exportLauncher, 1);
            composer3.updateRememberedValue(rememberedValue5);
        }
        ClickHandler elevatedCard3 = (ClickHandler) rememberedValue5;
        composer3.endGroup(false);
        Card.create(elevatedCard3, parent9, false, null, cardColors3, null, null, PurchasedItemColumns.exportButtonContent, composer3, 805306368, 492);
        // Closes the launcher row. The next two calls close the brush section and then the outer
        // column, in reverse order of opening.
        composer3.endGroup(true);
        composer3.endGroup(true);
        composer3.endGroup(true);
        // Reached only by the kind 0 full path; the skip path and kind 1 return earlier.
        return Unit.INSTANCE;
    }
}
