/*
 * Draws one purchased item as a clickable row with three boxes: an image, the item's name and
 * price as text, and a card whose content is PurchasedItemColumns.itemButtonContent. invoke either
 * skips the whole group or emits five layout nodes: the row, its three child boxes, and a column
 * inside the last box that holds the card. Two click handlers are kept in the composer's
 * remembered slots. One covers the whole row and is built from the nav controller and the item.
 * The other covers the inner card and is built from the item and the onClick state. Every node
 * follows the same start, create-or-reuse, set-properties sequence, and the endGroup(true) calls
 * must balance the nodes still open.
 */
package app.items.ui;

import com.abdullah_darwish.PriceLog.R;

import androidx.navigation.NavHostController;

import foundation.ItemsComposables;

import functions.CardFunction;
import functions.ClickHandler;

import image.ImageLoader;

import kotlin.Unit;

import lambdas.ItemsLambda;

import layout.AlignmentSpec;
import layout.ArrangementSpec;
import layout.BoxAlignment;
import layout.ColumnMeasurePolicy;
import layout.PaddingDefaults;
import layout.PaddingModifier;
import layout.RowMeasurePolicy;
import layout.RowScopeLayout;
import layout.RowSizeModifier;
import layout.SpacerLayout;

import material.Card;
import material.CardDefaults;
import material.MaterialTheme;
import material.MaterialThemeKey;
import material.TextComposables;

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

import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

/**
 * Holds the three values the click handlers are built from; the composer and change flags arrive
 * with each call, so these fields and the composer's remembered slots are all the state carried
 * between passes.
 */
public final class ItemCardContent implements CardFunction {
    public final NavHostController navController;
    public final PurchasedItem item;
    /**
     * Given only to the inner card's handler, never to the row's handler.
     */
    public final MutableStateValue onClick;

    public ItemCardContent(NavHostController navController, PurchasedItem purchasedItem, MutableStateValue onClickState) {
        this.navController = navController;
        this.item = purchasedItem;
        this.onClick = onClickState;
    }

    @Override
    public Object invoke(Object cardScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the flags masked with 17 equal 16 and the composer allows skipping, the earlier
        // output is kept and no node is touched; any other flag value recomposes the whole row.
        if ((changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This replaceable group only wraps the remembered row handler and is closed with
            // endGroup(false) before any node is emitted.
            composer.startReplaceableGroup(1832251624);
            boolean changedEditor = composer.changed(navController);
            PurchasedItem purchasedItem = item;
            // Using | rather than || makes both comparisons run on every pass, so both keys are
            // checked and recorded even when the first already reports a change.
            boolean changedAny = changedEditor | composer.changedInstance(purchasedItem);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // The card's click handler is rebuilt when the nav controller or the item instance
            // changes. Otherwise the instance remembered from an earlier pass is reused.
            if (changedAny || rememberedValue == empty) {
                rememberedValue = new ItemsLambda(1, navController, purchasedItem);
                composer.updateRememberedValue(rememberedValue);
            }
            ClickHandler elevatedCard4 = (ClickHandler) rememberedValue;
            composer.endGroup(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // The remembered handler becomes the row's clickable modifier, so a tap anywhere on
            // the row runs the handler built from the nav controller and the item.
            Modifier modifierClickableCard = ItemsComposables.clickableCard(modifierCompanion, false, null, elevatedCard4, 15);
            RowMeasurePolicy measurer = BoxAlignment.rememberAlignment(ArrangementSpec.start, AlignmentCompanion.center, composer, 0);
            // The hash, recompose scope and resolved modifier are read before startNode and
            // applied to the node right after it is created or reused.
            int hashCodeLong = Long.hashCode(composer.compoundKeyHash);
            ComposerRecord recomposeScope = composer.currentRecomposeScope();
            Modifier parent = ModifierFactory.resolve(modifierClickableCard, composer);
            ComposerDisposable nodeConstructor = ComposeNodeProperties.constructor;
            composer.startNode();
            // On the first composition inserting is true, so a fresh node is built from the shared
            // constructor. On later passes the node already in place is reused, and the five
            // setters below apply this pass's values. Every node in this method repeats this
            // pattern.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeProperties.setMeasurePolicy;
            ComposerOps.set(setMeasurePolicy, measurer, composer);
            ComposeNodeSetter setRecord = ComposeNodeProperties.setRecord;
            ComposerOps.set(setRecord, recomposeScope, composer);
            ComposeNodeSetter setCompoundHash = ComposeNodeProperties.setCompoundHash;
            ComposerOps.update(composer, hashCodeLong, setCompoundHash);
            ComposeNodeSetterBlock setBlock = ComposeNodeProperties.setBlock;
            ComposerOps.setBlock(composer, setBlock);
            ComposeNodeSetter setModifier = ComposeNodeProperties.setModifier;
            ComposerOps.set(setModifier, parent, composer);
            // The image box gets fraction 1.0 plus the default padding, and the image is its only
            // child.
            Modifier parent2 = RowSizeModifier.fraction(1.0f).then(PaddingDefaults.defaultPadding);
            MeasurePolicy measurer2 = SpacerLayout.alignedLayout(AlignmentCompanion.top, false);
            int hashCodeLong2 = Long.hashCode(composer.compoundKeyHash);
            ComposerRecord recomposeScope2 = composer.currentRecomposeScope();
            Modifier parent3 = ModifierFactory.resolve(parent2, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setMeasurePolicy, measurer2, composer);
            ComposerOps.set(setRecord, recomposeScope2, composer);
            ComposerOps.update(composer, hashCodeLong2, setCompoundHash);
            ComposerOps.setBlock(composer, setBlock);
            ComposerOps.set(setModifier, parent3, composer);
            // fall back to the bundled picture when the item has no image
            Object img = purchasedItem.imagePath;
            if (img == null) {
                img = Integer.valueOf(R.drawable.pexels);
            }
            // Loaded at size 150 whether img holds the item's path or the fallback resource id.
            ImageLoader.load(img, PaddingDefaults.size(150), composer, 1573296);
            // endGroup(true) closes a node, unlike the endGroup(false) calls that close
            // remembered-value groups.
            composer.endGroup(true);
            // The text box gets fraction 2.0, while the image box and the button box each get 1.0.
            Modifier parent4 = RowSizeModifier.fraction(2.0f);
            MeasurePolicy measurer3 = SpacerLayout.alignedLayout(AlignmentCompanion.top, false);
            int hashCodeLong3 = Long.hashCode(composer.compoundKeyHash);
            ComposerRecord recomposeScope3 = composer.currentRecomposeScope();
            Modifier parent5 = ModifierFactory.resolve(parent4, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setMeasurePolicy, measurer3, composer);
            ComposerOps.set(setRecord, recomposeScope3, composer);
            ComposerOps.update(composer, hashCodeLong3, setCompoundHash);
            ComposerOps.setBlock(composer, setBlock);
            ComposerOps.set(setModifier, parent5, composer);
            // Java string concatenation builds the text. For name "Milk" and a price that prints
            // as 2.5, it shows "Milk 2.5". A null name prints as "null".
            TextComposables.text(purchasedItem.name + " " + purchasedItem.price, null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
            composer.endGroup(true);
            // The third box wraps a column node, and that column holds the button card.
            Modifier parent6 = RowSizeModifier.fraction(1.0f);
            MeasurePolicy measurer4 = SpacerLayout.alignedLayout(AlignmentCompanion.top, false);
            int hashCodeLong4 = Long.hashCode(composer.compoundKeyHash);
            ComposerRecord recomposeScope4 = composer.currentRecomposeScope();
            Modifier parent7 = ModifierFactory.resolve(parent6, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setMeasurePolicy, measurer4, composer);
            ComposerOps.set(setRecord, recomposeScope4, composer);
            ComposerOps.update(composer, hashCodeLong4, setCompoundHash);
            ComposerOps.setBlock(composer, setBlock);
            ComposerOps.set(setModifier, parent7, composer);
            ColumnMeasurePolicy measurer5 = RowScopeLayout.measurePolicy(ArrangementSpec.direction, composer, 0);
            int hashCodeLong5 = Long.hashCode(composer.compoundKeyHash);
            ComposerRecord recomposeScope5 = composer.currentRecomposeScope();
            Modifier parent8 = ModifierFactory.resolve(modifierCompanion, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerOps.set(setMeasurePolicy, measurer5, composer);
            ComposerOps.set(setRecord, recomposeScope5, composer);
            ComposerOps.update(composer, hashCodeLong5, setCompoundHash);
            ComposerOps.setBlock(composer, setBlock);
            ComposerOps.set(setModifier, parent8, composer);
            composer.startReplaceableGroup(993031876);
            // The inner handler is keyed on the item instance only. A new onClick state passed
            // with the same item keeps the handler built with the old state.
            boolean changedItem = composer.changedInstance(purchasedItem);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedItem || rememberedValue2 == empty) {
                rememberedValue2 = new ItemsLambda(2, purchasedItem, onClick);
                composer.updateRememberedValue(rememberedValue2);
            }
            ClickHandler elevatedCard5 = (ClickHandler) rememberedValue2;
            composer.endGroup(false);
            Modifier parent9 = PaddingModifier.padding(modifierCompanion, 1.0f, 0.0f, 0.0f, 0.0f, 14);
            AlignmentSpec elevation = CardDefaults.alignment;
            // The card colors come from the MaterialTheme read through composer.consume, so a
            // theme change feeds new colors into the card.
            Card.create(elevatedCard5, parent9, false, null, CardDefaults.getColors(((MaterialTheme) composer.consume(MaterialThemeKey.key)).colors, composer), null, null, PurchasedItemColumns.itemButtonContent, composer, 805306416, 492);
            // These three calls close the column, then the third box, then the row, innermost
            // first, balancing the remaining open nodes.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        // Both the skip path and the full path end here with Unit.
        return Unit.INSTANCE;
    }
}
