/*
 * Emits one of two item screens through the composer. One is a surface with nested composable
 * content, a headline and a selectable list item. The other is an editing form with an image, a
 * photo button, name, price and notes fields, and save, delete and edit buttons. Each layout node
 * is started as a reusable node, then created or reused depending on composer.inserting, then
 * configured through the Updater setters, and finally closed by endGroup(true) in reverse order,
 * so a node's children are whatever is emitted in between. Click and change callbacks live in the
 * composer's remembered slots inside replace groups and are rebuilt only when their listed inputs
 * change.
 */
package app.items.ui;

import androidx.navigation.NavHostController;

import app.backup.ButtonClickAction;
import app.backup.TextStyleSpec;

import com.abdullah_darwish.PriceLog.R;
import com.example.assignment1.ItemsDatabase;

import image.ImageLoader;

import n1.ItemsShape;
import n1.ItemsShapes;

import p0.Card;
import p0.SurfaceComposables;
import p0.TextComposables;
import p0.TextField;
import p0.ThemeStyles;
import p0.ThemeStylesKey;

import s0.ComposerRecord;
import s0.CompositionLocalKey;
import s0.MutableStateValue;
import s0.State;

import s3.ListItemComposables;

import v.AlignmentSpec;
import v.RowMeasurePolicy;
import v.RowScopeLayout;
import v.WeightModifier;
import v.WrapModifiers;

/**
 * Renders one of two screen bodies chosen by variant. The constructor used sets variant and also
 * decides what extraArg and host hold. invoke() casts them on that basis. Variant 1 (first
 * constructor) stores an Integer item id and an ObjectRef. Variant 0 stores a second
 * ActivityResultLauncher and an NavHostController. Any other mix makes those casts throw
 * ClassCastException.
 */
public final class ItemDetailContent implements e6.ContentFunction {
    // Selects which of the two screen bodies invoke() renders.
    public final int variant;
    /**
     * Handed to the content inside the surface in variant 0, and to the save action in variant 1,
     * where a different instance causes that action to be rebuilt.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Follows the same routes as scope; in variant 1, composer.changed(database) is one of the
     * save action's rebuild keys.
     */
    public final ItemsDatabase database;
    /**
     * Integer item id in variant 1, second ActivityResultLauncher in variant 0.
     */
    public final Object extraArg;
    /**
     * Passed to ItemHeaderContent in variant 0; in variant 1 it is both a rebuild key and a
     * captured value for the save action and the edit toggle.
     */
    public final MutableStateValue editState;
    /**
     * In variant 1 it supplies the PurchasedItem whose imagePath is loaded and is captured by the
     * save action; in variant 0 it only goes to ItemHeaderContent.
     */
    public final MutableStateValue imageState;
    /**
     * ObjectRef in variant 1, NavHostController in variant 0.
     */
    public final Object host;
    /**
     * Used by CaptureUriAction in variant 1, and passed to ItemHeaderContent in variant 0 together
     * with the second launcher in extraArg.
     */
    public final androidx.activity.result.ActivityResultLauncher launcher;
    /**
     * Holds different kinds of value per variant: variant 0 casts its value to String for the
     * headline, while variant 1 hands it to CaptureUriAction, which stores a Uri in it.
     */
    public final MutableStateValue uriState;
    /**
     * In variant 1 it must hold a non-null PurchasedItem, because the name, price and notes reads
     * each go through checkNotNull; variant 0 only gives it to the list item's select callback.
     */
    public final MutableStateValue itemState;
    /**
     * Captured by the select callback in variant 0 and by the delete ToggleAction in variant 1.
     */
    public final MutableStateValue deleteState;

    /**
     * Builds the editing form. itemId later becomes a rebuild key of the save action, so passing a
     * different id on a later pass replaces that action.
     */
    public ItemDetailContent(kotlinx.coroutines.CoroutineScope scope, ItemsDatabase database, Integer itemId,
                             MutableStateValue editState, MutableStateValue imageState,
                             kotlin.jvm.internal.Ref.ObjectRef host, androidx.activity.result.ActivityResultLauncher launcher, MutableStateValue uriState,
                             MutableStateValue itemState, MutableStateValue deleteState) {

        this.variant = 1;
        this.scope = scope;
        this.database = database;
        this.extraArg = itemId;
        this.editState = editState;
        this.imageState = imageState;
        this.host = host;
        this.launcher = launcher;
        this.uriState = uriState;
        this.itemState = itemState;
        this.deleteState = deleteState;
    }

    /**
     * Arguments come in a different order than in the first constructor. launcher and
     * secondLauncher share a type, so swapping them still compiles; ItemHeaderContent receives
     * them in this order.
     */
    public ItemDetailContent(
            MutableStateValue editState,
            MutableStateValue imageState,
            kotlinx.coroutines.CoroutineScope scope,
            ItemsDatabase database,
            androidx.activity.result.ActivityResultLauncher launcher,
            androidx.activity.result.ActivityResultLauncher secondLauncher,
            NavHostController state,
            MutableStateValue uriState,
            MutableStateValue itemState,
            MutableStateValue deleteState
    ) {
        this.variant = 0;
        this.editState = editState;
        this.imageState = imageState;
        this.scope = scope;
        this.database = database;
        this.launcher = launcher;
        this.extraArg = secondLauncher;
        this.host = state;
        this.uriState = uriState;
        this.itemState = itemState;
        this.deleteState = deleteState;
    }


    /**
     * composerObject must be an s0.Composer and changed a Number, or the casts throw; both
     * branches return Unit.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int currentVariant = variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ItemsShape rectangle = ItemsShapes.RECTANGLE;
        // Compared by identity with rememberedValue() below. A match means nothing has been stored
        // in that slot yet, so the callback is built and written with updateRememberedValue.
        s0.EmptyValue empty = s0.ComposerDefaults.EMPTY;
        MutableStateValue uriState = this.uriState;
        Object host = this.host;
        Object extraArg = this.extraArg;
        // The constructors set only 0 or 1, so default is the editing form.
        switch (currentVariant) {
            case 0:
                {
                    s0.Composer composer = (s0.Composer) composerObject;
                    // The body is skipped when the low two bits of changed are 2 and the composer
                    // reports skipping. For example, changed 6 gives 6 & 3 = 2, so the pass may
                    // skip, while changed 1 gives 1 and always renders.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // These casts hold only for values from the second constructor.
                        androidx.activity.result.ActivityResultLauncher secondLauncher = (androidx.activity.result.ActivityResultLauncher) extraArg;
                        NavHostController navController = (NavHostController) host;
                        g1.Alignment topStart = g1.AlignmentCompanion.TOP_START;
                        // Outer box aligned to the top start. It contains the column opened below
                        // and is closed by the last of the three endGroup(true) calls.
                        e2.MeasurePolicy boxPolicy = v.BoxLayout.measurePolicy(topStart, false);
                        // Before each node starts, the composer's compound key hash and current
                        // composition locals are captured and then written onto that node.
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord boxLocals = composer.currentCompositionLocalMap();
                        g1.ModifierCompanion modifier = g1.ModifierCompanion.INSTANCE;
                        g1.Modifier boxModifier = g1.ComposedModifiers.materialize(modifier, composer);
                        g2.ComposeUiNode.COMPANION.getClass();
                        g2.NodeFactory constructor = g2.NodeProperties.CONSTRUCTOR;
                        // Start a reusable node, create it through CONSTRUCTOR while inserting or
                        // reuse the existing one otherwise, then set measure policy, locals, key
                        // hash, init and modifier. The same sequence repeats for every node below.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        g2.NodeSetter setMeasurePolicy = g2.NodeProperties.SET_MEASURE_POLICY;
                        s0.Updater.set(setMeasurePolicy, boxPolicy, composer);
                        g2.NodeSetter setLocals = g2.NodeProperties.SET_LOCALS;
                        s0.Updater.set(setLocals, boxLocals, composer);
                        Integer boxedKeyHash = boxKeyHash;
                        g2.NodeSetter setKeyHash = g2.NodeProperties.SET_KEY_HASH;
                        s0.Updater.setCompositeKeyHash(composer, boxedKeyHash, setKeyHash);
                        g2.NodeInitializer init = g2.NodeProperties.INIT;
                        s0.Updater.init(composer, init);
                        g2.NodeSetter setModifier = g2.NodeProperties.SET_MODIFIER;
                        s0.Updater.set(setModifier, boxModifier, composer);
                        // Column stacking the surface and the title box from the top; it is closed
                        // by the middle of the three final endGroup(true) calls.
                        v.ColumnMeasurePolicy columnPolicy = v.ColumnLayout.measurePolicy(v.ArrangementSpec.TOP, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord columnLocals = composer.currentCompositionLocalMap();
                        g1.Modifier columnModifier = g1.ComposedModifiers.materialize(modifier, composer);
                        composer.startReusableNode();
                        State titleState = uriState;
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        s0.Updater.set(setMeasurePolicy, columnPolicy, composer);
                        s0.Updater.set(setLocals, columnLocals, composer);
                        s0.Updater.setCompositeKeyHash(composer, columnKeyHash, setKeyHash);
                        s0.Updater.init(composer, init);
                        s0.Updater.set(setModifier, columnModifier, composer);
                        g1.Modifier headerWidth = v.FillModifiers.fill(1.0F);
                        float spacing = 16;
                        // Full-width surface with padding. Its content is a composable lambda
                        // remembered under a fixed key and built from editState, imageState,
                        // scope, database and both launchers.
                        SurfaceComposables.Surface(v.PaddingModifier.paddingWithInsets(headerWidth, 35, spacing, 55, 0.0F, 8), null, 0L, 0L, 0.0F, 0.0F,
                                a1.ComposableLambdas.remember(1383732218, new ItemHeaderContent(editState, imageState, scope, this.database, launcher, secondLauncher), composer), composer, 12582912, 126);
                        // Box holding the headline and the list item. Both are emitted before it
                        // closes at the first of the three endGroup(true) calls, so the list item
                        // is a child of this box.
                        g1.Modifier titleBoxWidth = v.FillModifiers.fill(2.0F);
                        e2.MeasurePolicy titleBoxPolicy = v.BoxLayout.measurePolicy(topStart, false);
                        int titleBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord titleBoxLocals = composer.currentCompositionLocalMap();
                        g1.Modifier titleBoxModifier = g1.ComposedModifiers.materialize(titleBoxWidth, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        s0.Updater.set(setMeasurePolicy, titleBoxPolicy, composer);
                        s0.Updater.set(setLocals, titleBoxLocals, composer);
                        s0.Updater.setCompositeKeyHash(composer, titleBoxKeyHash, setKeyHash);
                        s0.Updater.init(composer, init);
                        s0.Updater.set(setModifier, titleBoxModifier, composer);
                        // Headline text is uriState's value cast to String, drawn in the headline
                        // style read from the ThemeStylesKey local.
                        TextComposables.Text((String) titleState.getValue(), null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0,
                                ((ThemeStyles) composer.consume(ThemeStylesKey.LOCAL)).headlineStyle, composer, 0, 131070);
                        // List modifier: symmetric padding of spacing (16) and 0, then the theme's
                        // surface color on a rectangle, then the default wrap modifier.
                        g1.Modifier listModifier = q.BackgroundModifier.background(v.PaddingModifier.paddingSymmetric(modifier, spacing, 0.0F, 2), ((p0.MaterialTheme) composer.consume(p0.MaterialThemeKey.LOCAL)).surface, rectangle).then(WrapModifiers.DEFAULT);
                        // The replace group isolates the select callback's remember slot;
                        // endGroup(false) closes it before the ListItem is emitted.
                        composer.startReplaceGroup(-2094193868);
                        boolean navControllerChanged = composer.changedInstance(navController);
                        Object remembered = composer.rememberedValue();
                        // The select callback is rebuilt on first composition or when the
                        // navController instance changes; otherwise the stored one is reused. It
                        // captures itemState, navController and deleteState.
                        if (navControllerChanged || remembered == empty) {
                            remembered = new app.backup.StateLambda(this.itemState, navController, deleteState, 10, false);
                            composer.updateRememberedValue(remembered);
                        }
                        e6.ValueCallback onSelect = (e6.ValueCallback) remembered;
                        composer.endGroup(false);
                        // Only the modifier and onSelect are supplied; the other slots are null or
                        // false.
                        ListItemComposables.ListItem(listModifier, null, null, null, null, null, false, null, onSelect, composer, 0);
                        // Closes, in order, the title box, the column and the outer box.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    s0.Composer composer = (s0.Composer) composerObject;
                    // Same skip rule as variant 0.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Outer column padded by 10 on every side. It holds the image, the inner
                        // column, the save button and the button row.
                        float padding = 10;
                        g1.Modifier formModifier = v.PaddingModifier.padding(padding);
                        // These casts hold only for the first constructor's Integer id and
                        // ObjectRef.
                        Integer itemId = (Integer) extraArg;
                        kotlin.jvm.internal.Ref.ObjectRef activityHost = (kotlin.jvm.internal.Ref.ObjectRef) host;
                        v.VerticalArrangement top = v.ArrangementSpec.TOP;
                        v.ColumnMeasurePolicy columnPolicy = v.ColumnLayout.measurePolicy(top, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord columnLocals = composer.currentCompositionLocalMap();
                        g1.Modifier columnModifier = g1.ComposedModifiers.materialize(formModifier, composer);
                        g2.ComposeUiNode.COMPANION.getClass();
                        g2.NodeFactory constructor = g2.NodeProperties.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        g2.NodeSetter setMeasurePolicy = g2.NodeProperties.SET_MEASURE_POLICY;
                        s0.Updater.set(setMeasurePolicy, columnPolicy, composer);
                        g2.NodeSetter setLocals = g2.NodeProperties.SET_LOCALS;
                        s0.Updater.set(setLocals, columnLocals, composer);
                        Integer boxedKeyHash = columnKeyHash;
                        g2.NodeSetter setKeyHash = g2.NodeProperties.SET_KEY_HASH;
                        s0.Updater.setCompositeKeyHash(composer, boxedKeyHash, setKeyHash);
                        g2.NodeInitializer init = g2.NodeProperties.INIT;
                        s0.Updater.init(composer, init);
                        g2.NodeSetter setModifier = g2.NodeProperties.SET_MODIFIER;
                        s0.Updater.set(setModifier, columnModifier, composer);
                        State imageValueState = imageState;
                        PurchasedItem imageItem = (PurchasedItem) imageValueState.getValue();
                        // Falls back to the bundled placeholder when the item has no image.
                        Object image;
                        if (imageItem == null || (image = imageItem.imagePath) == null) {
                            image = R.drawable.pexels;
                        }
                        // The image spans the full width, with an added padding of 16 applied by
                        // paddingWithInsets.
                        ImageLoader.load(image, v.PaddingModifier.paddingWithInsets(v.FillModifiers.fill(1.0F), 0.0F, 16, 0.0F, 0.0F, 13), composer, 1572912);
                        // Inner column for the photo button, the name field, the price row and the
                        // notes. It is closed by the endGroup(true) right after the notes field.
                        g1.Modifier innerWidth = v.FillModifiers.fill(1.5F);
                        v.ColumnMeasurePolicy innerPolicy = v.ColumnLayout.measurePolicy(top, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord innerLocals = composer.currentCompositionLocalMap();
                        g1.Modifier innerModifier = g1.ComposedModifiers.materialize(innerWidth, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        s0.Updater.set(setMeasurePolicy, innerPolicy, composer);
                        s0.Updater.set(setLocals, innerLocals, composer);
                        s0.Updater.setCompositeKeyHash(composer, innerKeyHash, setKeyHash);
                        s0.Updater.init(composer, init);
                        s0.Updater.set(setModifier, innerModifier, composer);
                        // Built anew on each pass rather than remembered. The Context is read from
                        // activityHost.element only when clicked, so the ref can be filled after
                        // composition.
                        CaptureUriAction captureAction = new CaptureUriAction(activityHost, launcher, uriState, 0);
                        AlignmentSpec contentPadding = p0.CardDefaults.contentPadding;
                        CompositionLocalKey themeKey = p0.MaterialThemeKey.LOCAL;
                        // Photo button, colored with the theme's primary color.
                        Card.Button(captureAction, null, false, null, p0.CardDefaults.colors(((p0.MaterialTheme) composer.consume(themeKey)).primary, composer), null, null, PurchasedItemColumns.photoButtonContent, composer,
                                805306368, 494);
                        MutableStateValue itemState = this.itemState;
                        PurchasedItem nameItem = (PurchasedItem) itemState.getValue();
                        // Throws NullPointerException when itemState holds null. The same check
                        // runs again before the price and notes reads, since each re-reads the
                        // state.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(nameItem);
                        String name = nameItem.name;
                        // The name callback is remembered with no change keys, so it keeps the
                        // itemState captured on the first pass even if a different instance
                        // arrives later.
                        composer.startReplaceGroup(-2013988009);
                        Object nameRemembered = composer.rememberedValue();
                        if (nameRemembered == empty) {
                            nameRemembered = new ButtonClickAction(itemState, 6);
                            composer.updateRememberedValue(nameRemembered);
                        }
                        e6.ValueCallback onNameChange = (e6.ValueCallback) nameRemembered;
                        composer.endGroup(false);
                        // The name field shows the current name and passes edits to onNameChange.
                        app.backup.EditableText.Field(name, onNameChange, null, false, null, null, null, 0, 0, null, null, null, null, null, composer, 48, 0,
                                65532);
                        v.HorizontalArrangement start = v.ArrangementSpec.START;
                        g1.VerticalAlignment centerVertically = g1.AlignmentCompanion.CENTER_VERTICALLY;
                        // The price row lays out the label and the price box from the start,
                        // centered vertically; it is closed by the fourth endGroup(true) after the
                        // price field.
                        RowMeasurePolicy priceRowPolicy = RowScopeLayout.measurePolicy(start, centerVertically, composer, 0);
                        int priceRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord priceRowLocals = composer.currentCompositionLocalMap();
                        g1.ModifierCompanion modifier = g1.ModifierCompanion.INSTANCE;
                        g1.Modifier priceRowModifier = g1.ComposedModifiers.materialize(modifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        s0.Updater.set(setMeasurePolicy, priceRowPolicy, composer);
                        s0.Updater.set(setLocals, priceRowLocals, composer);
                        s0.Updater.setCompositeKeyHash(composer, priceRowKeyHash, setKeyHash);
                        s0.Updater.init(composer, init);
                        s0.Updater.set(setModifier, priceRowModifier, composer);
                        CompositionLocalKey stylesKey = ThemeStylesKey.LOCAL;
                        v2.TextFontStyle labelFontStyle = ((ThemeStyles) composer.consume(stylesKey)).labelStyle.spanStyle.fontStyle;
                        // The label is 20 sp and bold, reusing the font style from the theme's
                        // label style.
                        long labelSize = units.Units.sp(20);
                        v2.FontWeightSpec bold = v2.FontWeightSpec.BOLD;
                        TextComposables.Text("Price:", null, 0L, labelSize, labelFontStyle, bold, 0L, 0L, 0, false, 0, 0, null, composer, 1597446, 262030);
                        // Price box: padding of 10 through paddingWithInsets, clipped to the
                        // default shape, then filled with the theme surface color; its content is
                        // centered.
                        g1.Modifier priceBoxModifier = q.BackgroundModifier.background(k1.DrawModifiers.clip(v.PaddingModifier.paddingWithInsets(modifier, padding, 0.0F, 0.0F, 0.0F, 14), shapes.ShapeDefaults.defaultShape), theme.ThemeColors.surface, rectangle);
                        g1.Alignment center = g1.AlignmentCompanion.CENTER;
                        e2.MeasurePolicy priceBoxPolicy = v.BoxLayout.measurePolicy(center, false);
                        int priceBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord priceBoxLocals = composer.currentCompositionLocalMap();
                        g1.Modifier priceBoxMaterialized = g1.ComposedModifiers.materialize(priceBoxModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        s0.Updater.set(setMeasurePolicy, priceBoxPolicy, composer);
                        s0.Updater.set(setLocals, priceBoxLocals, composer);
                        s0.Updater.setCompositeKeyHash(composer, priceBoxKeyHash, setKeyHash);
                        s0.Updater.init(composer, init);
                        s0.Updater.set(setModifier, priceBoxMaterialized, composer);
                        v.SpacedArrangement spaced = v.ArrangementSpec.SPACE_BETWEEN;
                        // The inner row spreads its children with SPACE_BETWEEN and centers them
                        // vertically.
                        RowMeasurePolicy priceInnerRowPolicy = RowScopeLayout.measurePolicy(spaced, centerVertically, composer, 6);
                        int priceInnerRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord priceInnerRowLocals = composer.currentCompositionLocalMap();
                        g1.Modifier priceInnerRowModifier = g1.ComposedModifiers.materialize(modifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        s0.Updater.set(setMeasurePolicy, priceInnerRowPolicy, composer);
                        s0.Updater.set(setLocals, priceInnerRowLocals, composer);
                        s0.Updater.setCompositeKeyHash(composer, priceInnerRowKeyHash, setKeyHash);
                        s0.Updater.init(composer, init);
                        s0.Updater.set(setModifier, priceInnerRowModifier, composer);
                        if (!(2.0F > 0.0)) {
                            checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The price field sits inside a box with weight 2 within the inner row.
                        WeightModifier weightModifier = new WeightModifier(2.0F, true);
                        e2.MeasurePolicy weightBoxPolicy = v.BoxLayout.measurePolicy(center, false);
                        int weightBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord weightBoxLocals = composer.currentCompositionLocalMap();
                        g1.Modifier weightBoxModifier = g1.ComposedModifiers.materialize(weightModifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        s0.Updater.set(setMeasurePolicy, weightBoxPolicy, composer);
                        s0.Updater.set(setLocals, weightBoxLocals, composer);
                        s0.Updater.setCompositeKeyHash(composer, weightBoxKeyHash, setKeyHash);
                        s0.Updater.init(composer, init);
                        s0.Updater.set(setModifier, weightBoxModifier, composer);
                        PurchasedItem priceItem = (PurchasedItem) itemState.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(priceItem);
                        // The price is turned into text with String.valueOf for display; itemState
                        // is read again here, so it must still hold a non-null item.
                        String priceText = String.valueOf(priceItem.price);
                        TextStyleSpec keyboardSpec = new TextStyleSpec(123);
                        // Like the name callback, the price callback is remembered once with no
                        // change keys.
                        composer.startReplaceGroup(-766559993);
                        Object priceRemembered = composer.rememberedValue();
                        if (priceRemembered == empty) {
                            priceRemembered = new ButtonClickAction(itemState, 7);
                            composer.updateRememberedValue(priceRemembered);
                        }
                        e6.ValueCallback onPriceChange = (e6.ValueCallback) priceRemembered;
                        composer.endGroup(false);
                        app.backup.EditableText.Field(priceText, onPriceChange, null, false, null, keyboardSpec, null, 0, 0, null, null, null, null, null, composer, 1572912,
                                0, 65468);
                        // Closes the weight box, the inner row, the price box and the price row,
                        // in that order, so the notes label lands back in the inner column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // The notes label uses the same label font style, 20 sp size and bold
                        // weight as the price label.
                        v2.TextFontStyle notesFontStyle = ((ThemeStyles) composer.consume(stylesKey)).labelStyle.spanStyle.fontStyle;
                        TextComposables.Text("Notes:", null, 0L, units.Units.sp(20), notesFontStyle, bold, 0L, 0L, 0, false, 0, 0, null, composer, 1597446,
                                262030);
                        PurchasedItem notesItem = (PurchasedItem) itemState.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(notesItem);
                        String notes = notesItem.notes;
                        // A null notes value is shown as an empty string, so the outlined field
                        // never receives null.
                        String notesText = notes == null ? "" : notes;
                        // The notes callback follows the same keyless remember pattern as the name
                        // and price callbacks.
                        composer.startReplaceGroup(-2013903430);
                        Object notesRemembered = composer.rememberedValue();
                        if (notesRemembered == empty) {
                            notesRemembered = new ButtonClickAction(itemState, 8);
                            composer.updateRememberedValue(notesRemembered);
                        }
                        e6.ValueCallback onNotesChange = (e6.ValueCallback) notesRemembered;
                        composer.endGroup(false);
                        TextField.Outlined(notesText, onNotesChange, null, false, null, null, null, null, null, null, 0, 0, null, null, composer, 48, 0,
                                8388604);
                        // Closes the inner column; the save button and the button row below belong
                        // to the outer column.
                        composer.endGroup(true);
                        composer.startReplaceGroup(-480705945);
                        kotlinx.coroutines.CoroutineScope scope = this.scope;
                        boolean scopeChanged = composer.changedInstance(scope);
                        ItemsDatabase database = this.database;
                        // The non-short-circuit | runs every changed call on each pass, so the
                        // number and order of comparisons stay the same whatever earlier results
                        // were.
                        boolean inputsChanged = scopeChanged | composer.changed(database) | composer.changed(itemId);
                        MutableStateValue editState = this.editState;
                        boolean anyChanged = inputsChanged | composer.changed(editState);
                        Object saveRemembered = composer.rememberedValue();
                        // The save action is rebuilt when scope, database, itemId or editState
                        // differ from the last pass. itemState and the image state are captured
                        // but are not change keys.
                        if (anyChanged || saveRemembered == empty) {
                            saveRemembered = new app.state.saveable.UpdateItemAction(scope, database, itemId, itemState, imageValueState, editState, 1);
                            composer.updateRememberedValue(saveRemembered);
                        }
                        e6.ClickHandler onSave = (e6.ClickHandler) saveRemembered;
                        composer.endGroup(false);
                        v.WrapModifier wrap = WrapModifiers.DEFAULT;
                        Card.Button(onSave, wrap, true, null, null, null, null, PurchasedItemColumns.saveButtonContent, composer, 805306800, 504);
                        // The button row fills the width and spreads the delete and edit buttons
                        // with SPACE_BETWEEN.
                        g1.Modifier buttonRowWidth = v.FillModifiers.fill(1.0F).then(wrap);
                        RowMeasurePolicy buttonRowPolicy = RowScopeLayout.measurePolicy(spaced, centerVertically, composer, 6);
                        int buttonRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComposerRecord buttonRowLocals = composer.currentCompositionLocalMap();
                        g1.Modifier buttonRowModifier = g1.ComposedModifiers.materialize(buttonRowWidth, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        s0.Updater.set(setMeasurePolicy, buttonRowPolicy, composer);
                        s0.Updater.set(setLocals, buttonRowLocals, composer);
                        s0.Updater.setCompositeKeyHash(composer, buttonRowKeyHash, setKeyHash);
                        s0.Updater.init(composer, init);
                        s0.Updater.set(setModifier, buttonRowModifier, composer);
                        // The delete toggle is remembered with no keys, so it keeps the first
                        // deleteState it saw.
                        composer.startReplaceGroup(-2013868369);
                        Object deleteRemembered = composer.rememberedValue();
                        if (deleteRemembered == empty) {
                            deleteRemembered = new app.backup.ToggleAction(deleteState, 7);
                            composer.updateRememberedValue(deleteRemembered);
                        }
                        e6.ClickHandler onDeleteClick = (e6.ClickHandler) deleteRemembered;
                        composer.endGroup(false);
                        Card.Button(onDeleteClick, null, false, null, null, null, null, PurchasedItemColumns.deleteButtonContent, composer, 805306374, 510);
                        // Unlike the delete toggle, the edit toggle is rebuilt whenever
                        // composer.changed(editState) reports a difference.
                        composer.startReplaceGroup(-2013861315);
                        boolean editChanged = composer.changed(editState);
                        Object editRemembered = composer.rememberedValue();
                        if (editChanged || editRemembered == empty) {
                            editRemembered = new app.backup.ToggleAction(editState, 8);
                            composer.updateRememberedValue(editRemembered);
                        }
                        e6.ClickHandler onEditClick = (e6.ClickHandler) editRemembered;
                        composer.endGroup(false);
                        // Edit button, using the same primary-color card colors as the photo
                        // button.
                        Card.Button(onEditClick, null, false, null, p0.CardDefaults.colors(((p0.MaterialTheme) composer.consume(themeKey)).primary, composer), null, null, PurchasedItemColumns.editButtonContent, composer,
                                805306368, 494);
                        // Closes the button row, then the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
        }
    }

}
