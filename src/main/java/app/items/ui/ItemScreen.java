/*
 * Composes the detail view for one purchased item. The outer padded column holds the item picture,
 * a middle column and a bottom row. The middle column holds an accent action card, the item name,
 * a price row and the notes. The bottom row holds a second card for editing notes. Every layout
 * node is built the same way and closed later with endGroup(true), in reverse nesting order. Item
 * data is read from itemState wherever it is shown. host, launcher and uriState go only to the
 * first card's ItemScreenAction, and editState goes only to the second card's remembered handler.
 */
package app.items.ui;

import com.abdullah_darwish.PriceLog.R;

import androidx.activity.result.ActivityResultLauncher;

import checks.Preconditions;

import draw.Clip;

import foundation.ItemsComposables;

import functions.ClickHandler;
import functions.ContentFunction;

import graphics.IndicationDefaults;

import helpers.NotesChangedHandler;

import image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import layout.AlignmentSpec;
import layout.ArrangementSpec;
import layout.BoxAlignment;
import layout.ColumnAlignment;
import layout.ColumnPolicy;
import layout.ElevatedCardScope;
import layout.HorizontalArrangement;
import layout.PaddingDefaults;
import layout.PaddingModifier;
import layout.RowScopeLayout;
import layout.SpacedArrangement;
import layout.SpacerLayout;
import layout.VerticalArrangement;
import layout.WeightModifier;

import material.Card;
import material.CardDefaults;
import material.ColorPalette;
import material.ColorPaletteLocal;
import material.TextComposables;
import material.TypographyLocal;
import material.TypographyStyles;

import measure.NodePolicy;

import node.CallbackInvoke;
import node.ComposeNodeProperties;
import node.ComposerDisposable;
import node.UpdateCallback;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerOps;
import runtime.ComposerRecord;
import runtime.CompositionLocalKey;
import runtime.MutableStateValue;
import runtime.ReadableStateValue;

import shapes.ShapeDefaults;

import text.TextAppearance;
import text.TextWeights;

import theme.ThemeColors;

import ui.AlignmentCompanion;
import ui.ContentAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.VerticalAlignment;

import units.Units;

/**
 * Content lambda invoked with the Composer and an int flag word. The five captured values are
 * fixed at construction, so each invoke reads their current contents rather than snapshots.
 */
public final class ItemScreen implements ContentFunction {
    /**
     * Read each time item data is shown. The picture tolerates a null value, but every later read
     * is null-checked and throws.
     */
    public final MutableStateValue itemState;
    public final Ref.ObjectRef host;
    public final ActivityResultLauncher launcher;
    /**
     * Only forwarded to ItemScreenAction together with host and launcher. This class never reads
     * it directly.
     */
    public final MutableStateValue uriState;
    /**
     * Only used as the key and argument of the remembered NotesChangedHandler.
     */
    public final MutableStateValue editState;

    public ItemScreen(MutableStateValue itemState, Ref.ObjectRef host, ActivityResultLauncher launcher, MutableStateValue uriState, MutableStateValue editState) {
        this.itemState = itemState;
        this.host = host;
        this.launcher = launcher;
        this.uriState = uriState;
        this.editState = editState;
    }

    @Override // functions.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer startRestartGroup = (Composer) obj;
        // When the low two bits of the flag word equal 2 and the composer reports it may skip, the
        // whole body is bypassed. The node tree from the previous composition then stays as it
        // was.
        if ((((Number) obj2).intValue() & 3) == 2 && startRestartGroup.isSkipping()) {
            startRestartGroup.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Shared spacing value. It is the all-sides padding of the outer column, the top and
        // bottom padding of the title, and the start padding of the price card.
        float padding = 10;
        Modifier modifierAll = PaddingModifier.all(padding);
        VerticalArrangement columnArrangement = ArrangementSpec.Ltr;
        // The measure policy, key hash, local map and materialized modifier are gathered before
        // startReusableNode. They are written into the node right after it is created or reused.
        ColumnPolicy columnMeasurePolicy = RowScopeLayout.measure(columnArrangement, startRestartGroup, 0);
        int iHashCode = Long.hashCode(startRestartGroup.compositeKeyHash);
        ComposerRecord currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap();
        Modifier modifierMaterialize = ModifierFactory.materialize(modifierAll, startRestartGroup);
        ComposerDisposable dispose = ComposeNodeProperties.dispose;
        // First node: the outer column. On first insertion a new node is created, otherwise the
        // existing one is reused. Then the measure policy, composition locals, key hash, update
        // callback and modifier are applied in that order. Every later node repeats this sequence.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(dispose);
        } else {
            startRestartGroup.useNode();
        }
        CallbackInvoke setMeasurePolicy = ComposeNodeProperties.setMeasurePolicy;
        ComposerOps.set(setMeasurePolicy, columnMeasurePolicy, startRestartGroup);
        CallbackInvoke setCompositionLocals = ComposeNodeProperties.setCompositionLocals;
        ComposerOps.set(setCompositionLocals, currentCompositionLocalMap, startRestartGroup);
        Integer hashValue = iHashCode;
        CallbackInvoke setCompositeKeyHash = ComposeNodeProperties.setCompositeKeyHash;
        ComposerOps.setCompositeKeyHash(startRestartGroup, hashValue, setCompositeKeyHash);
        UpdateCallback updateNode = ComposeNodeProperties.updateNode;
        ComposerOps.update(startRestartGroup, updateNode);
        CallbackInvoke setModifier = ComposeNodeProperties.setModifier;
        ComposerOps.set(setModifier, modifierMaterialize, startRestartGroup);
        ReadableStateValue mutableStateValue = this.itemState;
        PurchasedItem purchasedItem = (PurchasedItem) mutableStateValue.getValue();
        Object image;
        // falls back to the bundled picture when the item has no image path
        if (purchasedItem == null || (image = purchasedItem.imagePath) == null) {
            image = R.drawable.pexels;
        }
        // The picture is the first child of the outer column, given weight 1.0. The middle column
        // (1.5) and the bottom row (1.0) follow it.
        ImageLoader.load(image, PaddingModifier.padded(ElevatedCardScope.weight(1.0F), 0.0F, 16, 0.0F, 0.0F, 13), startRestartGroup, 1572912);
        Modifier modifierWeight = ElevatedCardScope.weight(1.5F);
        ColumnPolicy columnMeasurePolicy2 = RowScopeLayout.measure(columnArrangement, startRestartGroup, 0);
        int iHashCode2 = Long.hashCode(startRestartGroup.compositeKeyHash);
        ComposerRecord currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap();
        Modifier modifierMaterialize2 = ModifierFactory.materialize(modifierWeight, startRestartGroup);
        // Second node: the middle column, which holds the action card, the title, the price row
        // and the notes. It stays open until the endGroup after the notes text.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(dispose);
        } else {
            startRestartGroup.useNode();
        }
        ComposerOps.set(setMeasurePolicy, columnMeasurePolicy2, startRestartGroup);
        ComposerOps.set(setCompositionLocals, currentCompositionLocalMap2, startRestartGroup);
        ComposerOps.setCompositeKeyHash(startRestartGroup, iHashCode2, setCompositeKeyHash);
        ComposerOps.update(startRestartGroup, updateNode);
        ComposerOps.set(setModifier, modifierMaterialize2, startRestartGroup);
        // Clicking the accent-coloured card runs this action with the host, launcher and
        // uri state.
        ItemScreenAction itemScreenAction = new ItemScreenAction(this.host, this.launcher, this.uriState, 1);
        AlignmentSpec contentPadding = CardDefaults.contentPadding;
        // The card colour is the accent entry of the palette read from ColorPaletteLocal through
        // the composer. Its body comes from PurchasedItemColumns.actionButtonContent.
        Card.card(itemScreenAction, null, false, null, CardDefaults.colors(((ColorPalette) startRestartGroup.consume(ColorPaletteLocal.LOCAL)).accent, startRestartGroup), null, null, PurchasedItemColumns.actionButtonContent, startRestartGroup, 805306368, 494);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier modifierTitle = PaddingModifier.padded(modifierCompanion, 0.0F, padding, 0.0F, padding, 5);
        PurchasedItem purchasedItem2 = (PurchasedItem) mutableStateValue.getValue();
        // From here on itemState must hold an item. checkNotNull throws a NullPointerException if
        // it does not, even though the picture above tolerated null.
        Intrinsics.checkNotNull(purchasedItem2);
        String string = String.valueOf(purchasedItem2.name);
        CompositionLocalKey typographyLocal = TypographyLocal.LOCAL;
        TextAppearance titleStyle = ((TypographyStyles) startRestartGroup.consume(typographyLocal)).title.style.textStyle;
        // The item name is drawn at 30 sp with the title text style and the title weight, padded
        // top and bottom by the shared value.
        TextComposables.text(string, modifierTitle, 0L, Units.sp(30), titleStyle, TextWeights.title, 0L, 0L, 0, false, 0, 0, null, startRestartGroup, 1597440, 262028);
        HorizontalArrangement rowArrangement = ArrangementSpec.Start;
        VerticalAlignment centerVertically = AlignmentCompanion.centerVertically;
        // Third node: a row with start arrangement and vertical centring. It places the "Price:"
        // label next to the price card.
        ColumnAlignment rowMeasurePolicy = BoxAlignment.row(rowArrangement, centerVertically, startRestartGroup, 0);
        int iHashCode3 = Long.hashCode(startRestartGroup.compositeKeyHash);
        ComposerRecord currentCompositionLocalMap3 = startRestartGroup.currentCompositionLocalMap();
        Modifier modifierMaterialize3 = ModifierFactory.materialize(modifierCompanion, startRestartGroup);
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(dispose);
        } else {
            startRestartGroup.useNode();
        }
        ComposerOps.set(setMeasurePolicy, rowMeasurePolicy, startRestartGroup);
        ComposerOps.set(setCompositionLocals, currentCompositionLocalMap3, startRestartGroup);
        ComposerOps.setCompositeKeyHash(startRestartGroup, iHashCode3, setCompositeKeyHash);
        ComposerOps.update(startRestartGroup, updateNode);
        ComposerOps.set(setModifier, modifierMaterialize3, startRestartGroup);
        TextAppearance bodyStyle = ((TypographyStyles) startRestartGroup.consume(typographyLocal)).body.style.textStyle;
        // labelSize and labelWeight are kept in locals because the "Notes:" label below reuses
        // them, so both labels look alike.
        long labelSize = Units.sp(20);
        TextWeights labelWeight = TextWeights.label;
        TextComposables.text("Price:", null, 0L, labelSize, bodyStyle, labelWeight, 0L, 0L, 0, false, 0, 0, null, startRestartGroup, 1597446, 262030);
        // Price card modifier: padding on the start side only, clipped to the default shape, then
        // styled by itemCard with the surface colour.
        Modifier modifierItemCard = ItemsComposables.itemCard(Clip.clip(PaddingModifier.padded(modifierCompanion, padding, 0.0F, 0.0F, 0.0F, 14), ShapeDefaults.defaultShape), ThemeColors.surface, IndicationDefaults.shape);
        ContentAlignment topAlignment = AlignmentCompanion.top;
        // Fourth node: a box aligned to the top, using the card modifier above.
        NodePolicy boxMeasurePolicy = SpacerLayout.rowBox(topAlignment, false);
        int iHashCode4 = Long.hashCode(startRestartGroup.compositeKeyHash);
        ComposerRecord currentCompositionLocalMap4 = startRestartGroup.currentCompositionLocalMap();
        Modifier modifierMaterialize4 = ModifierFactory.materialize(modifierItemCard, startRestartGroup);
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(dispose);
        } else {
            startRestartGroup.useNode();
        }
        ComposerOps.set(setMeasurePolicy, boxMeasurePolicy, startRestartGroup);
        ComposerOps.set(setCompositionLocals, currentCompositionLocalMap4, startRestartGroup);
        ComposerOps.setCompositeKeyHash(startRestartGroup, iHashCode4, setCompositeKeyHash);
        ComposerOps.update(startRestartGroup, updateNode);
        ComposerOps.set(setModifier, modifierMaterialize4, startRestartGroup);
        SpacedArrangement spaceBetween = ArrangementSpec.SpaceBetween;
        // Fifth node: a row that spreads its children with space-between inside the price card.
        ColumnAlignment rowMeasurePolicy2 = BoxAlignment.row(spaceBetween, centerVertically, startRestartGroup, 6);
        int iHashCode5 = Long.hashCode(startRestartGroup.compositeKeyHash);
        ComposerRecord currentCompositionLocalMap5 = startRestartGroup.currentCompositionLocalMap();
        Modifier modifierMaterialize5 = ModifierFactory.materialize(modifierCompanion, startRestartGroup);
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(dispose);
        } else {
            startRestartGroup.useNode();
        }
        ComposerOps.set(setMeasurePolicy, rowMeasurePolicy2, startRestartGroup);
        ComposerOps.set(setCompositionLocals, currentCompositionLocalMap5, startRestartGroup);
        ComposerOps.setCompositeKeyHash(startRestartGroup, iHashCode5, setCompositeKeyHash);
        ComposerOps.update(startRestartGroup, updateNode);
        ComposerOps.set(setModifier, modifierMaterialize5, startRestartGroup);
        if (!(2.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
        }
        // Sixth node: a box weighted 2.0 that holds the price text.
        WeightModifier weightModifier = new WeightModifier(2.0F, true);
        NodePolicy boxMeasurePolicy2 = SpacerLayout.rowBox(topAlignment, false);
        int iHashCode6 = Long.hashCode(startRestartGroup.compositeKeyHash);
        ComposerRecord currentCompositionLocalMap6 = startRestartGroup.currentCompositionLocalMap();
        Modifier modifierMaterialize6 = ModifierFactory.materialize(weightModifier, startRestartGroup);
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(dispose);
        } else {
            startRestartGroup.useNode();
        }
        ComposerOps.set(setMeasurePolicy, boxMeasurePolicy2, startRestartGroup);
        ComposerOps.set(setCompositionLocals, currentCompositionLocalMap6, startRestartGroup);
        ComposerOps.setCompositeKeyHash(startRestartGroup, iHashCode6, setCompositeKeyHash);
        ComposerOps.update(startRestartGroup, updateNode);
        ComposerOps.set(setModifier, modifierMaterialize6, startRestartGroup);
        PurchasedItem purchasedItem3 = (PurchasedItem) mutableStateValue.getValue();
        Intrinsics.checkNotNull(purchasedItem3);
        // The double is appended as Java prints it. A price of 12.5 gives "12.5 Riyals", and 12
        // gives "12.0 Riyals".
        String priceText = purchasedItem3.price + " Riyals";
        TextAppearance priceStyle = ((TypographyStyles) startRestartGroup.consume(typographyLocal)).body.style.textStyle;
        TextComposables.text(priceText, null, 0L, Units.sp(20), priceStyle, null, 0L, 0L, 0, false, 0, 0, null, startRestartGroup, 24576, 262094);
        // These four calls close the weighted box, the space-between row, the card box and the
        // price row, innermost first. Dropping one would nest the notes inside the price card.
        startRestartGroup.endGroup(true);
        startRestartGroup.endGroup(true);
        startRestartGroup.endGroup(true);
        startRestartGroup.endGroup(true);
        TextAppearance notesLabelStyle = ((TypographyStyles) startRestartGroup.consume(typographyLocal)).body.style.textStyle;
        // The "Notes:" label is a child of the middle column, directly under the price row.
        TextComposables.text("Notes:", null, 0L, Units.sp(20), notesLabelStyle, labelWeight, 0L, 0L, 0, false, 0, 0, null, startRestartGroup, 1597446, 262030);
        PurchasedItem purchasedItem4 = (PurchasedItem) mutableStateValue.getValue();
        Intrinsics.checkNotNull(purchasedItem4);
        // The two branches open replaceable groups with different keys. When notes switches
        // between null and a value, the composer replaces the old text instead of matching it
        // against the other branch.
        if (purchasedItem4.notes == null) {
            startRestartGroup.startReplaceableGroup(2000895093);
            TextComposables.text("No notes yet.", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, startRestartGroup, 6, 262142);
            startRestartGroup.endGroup(false);
        } else {
            startRestartGroup.startReplaceableGroup(2000977863);
            PurchasedItem purchasedItem5 = (PurchasedItem) mutableStateValue.getValue();
            Intrinsics.checkNotNull(purchasedItem5);
            TextComposables.text(String.valueOf(purchasedItem5.notes), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, startRestartGroup, 0, 262142);
            startRestartGroup.endGroup(false);
        }
        // Closes the middle column opened as the second node.
        startRestartGroup.endGroup(true);
        // Seventh node: the bottom row, weight 1.0 and then PaddingDefaults.empty, with
        // space-between and vertical centring.
        Modifier modifierWeight4 = ElevatedCardScope.weight(1.0F).then(PaddingDefaults.empty);
        ColumnAlignment rowMeasurePolicy3 = BoxAlignment.row(spaceBetween, centerVertically, startRestartGroup, 6);
        int iHashCode7 = Long.hashCode(startRestartGroup.compositeKeyHash);
        ComposerRecord currentCompositionLocalMap7 = startRestartGroup.currentCompositionLocalMap();
        Modifier modifierMaterialize7 = ModifierFactory.materialize(modifierWeight4, startRestartGroup);
        startRestartGroup.startReusableNode();
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(dispose);
        } else {
            startRestartGroup.useNode();
        }
        ComposerOps.set(setMeasurePolicy, rowMeasurePolicy3, startRestartGroup);
        ComposerOps.set(setCompositionLocals, currentCompositionLocalMap7, startRestartGroup);
        ComposerOps.setCompositeKeyHash(startRestartGroup, iHashCode7, setCompositeKeyHash);
        ComposerOps.update(startRestartGroup, updateNode);
        ComposerOps.set(setModifier, modifierMaterialize7, startRestartGroup);
        // This replaceable group wraps only the remembered slot and is closed with
        // endGroup(false), so the stored handler keeps a fixed slot position across
        // recompositions.
        startRestartGroup.startReplaceableGroup(-2013647524);
        MutableStateValue mutableStateValue2 = this.editState;
        // The handler is rebuilt only on first composition (EMPTY sentinel) or when a different
        // editState state object is passed. Otherwise the same instance is kept across
        // recompositions.
        boolean zChanged = startRestartGroup.changed(mutableStateValue2);
        Object objRememberedValue = startRestartGroup.rememberedValue();
        if (zChanged || objRememberedValue == ComposerCompanion.EMPTY) {
            objRememberedValue = new NotesChangedHandler(mutableStateValue2, 10);
            startRestartGroup.updateRememberedValue(objRememberedValue);
        }
        ClickHandler clickHandler = (ClickHandler) objRememberedValue;
        startRestartGroup.endGroup(false);
        // The notes card passes null where the first card passed accent colours. Its body comes
        // from PurchasedItemColumns.notesButtonContent.
        Card.card(clickHandler, null, false, null, null, null, null, PurchasedItemColumns.notesButtonContent, startRestartGroup, 805306368, 510);
        // Closes the bottom row and then the outer column, which balances the first
        // startReusableNode.
        startRestartGroup.endGroup(true);
        startRestartGroup.endGroup(true);
        return Unit.INSTANCE;
    }
}
