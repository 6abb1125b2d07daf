/*
 * Builds a fixed set of a1.j_2 objects once, when the class is first loaded, each from an int key,
 * one static member of d_2 or e_2, and the flag false. It then gives some of them screen-facing
 * names. The named fields hold the same object references as the descriptor fields they copy, so
 * code that reads either name gets one shared instance.
 */
package app.items.ui;

// Keyed a1.j_2 wrappers around the shared d_2 and e_2 lambda instances.
public abstract class PurchasedItemColumns {
    /**
     * Each int key is passed as written and nothing here recomputes it, so keep every key paired
     * with its current member when reordering or adding entries.
     */
    public static final a1.j_2 descriptorDE = new a1.j_2(-1020682331,
            d_2.e, false);

    public static final a1.j_2 descriptorDH = new a1.j_2(268184372,
            d_2.h, false);
    public static final a1.j_2 descriptorDK = new a1.j_2(-506911179,
            d_2.k, false);
    public static final a1.j_2 descriptorDL = new a1.j_2(-886954211,
            d_2.l, false);
    public static final a1.j_2 descriptorDM = new a1.j_2(1570530782,
            d_2.m, false);

    public static final a1.j_2 descriptorEO = new a1.j_2(-770684991,
            e_2.o, false);
    public static final a1.j_2 descriptorEP = new a1.j_2(-33465821,
            e_2.p, false);
    public static final a1.j_2 descriptorEQ = new a1.j_2(916508044,
            e_2.q, false);
    public static final a1.j_2 descriptorER = new a1.j_2(874366490,
            e_2.r, false);
    public static final a1.j_2 descriptorEE = new a1.j_2(-1386862191,
            e_2.e, false);
    public static final a1.j_2 descriptorEF = new a1.j_2(544263443,
            e_2.f, false);

    public static final a1.j_2 descriptorDF = new a1.j_2(-621759912,
            d_2.f, false);
    public static final a1.j_2 descriptorDG = new a1.j_2(343802905,
            d_2.g, false);
    public static final a1.j_2 descriptorEG = new a1.j_2(749325621,
            e_2.g, false);
    public static final a1.j_2 descriptorEH = new a1.j_2(-1449498945,
            e_2.h, false);
    public static final a1.j_2 descriptorEI = new a1.j_2(-936838877,
            e_2.i, false);
    public static final a1.j_2 descriptorEJ = new a1.j_2(1721377306,
            e_2.j, false);
    public static final a1.j_2 descriptorEK = new a1.j_2(-178152482,
            e_2.k, false);
    public static final a1.j_2 descriptorEL = new a1.j_2(166675680,
            e_2.l, false);
    public static final a1.j_2 descriptorDI = new a1.j_2(-1489430555,
            d_2.i, false);
    /**
     * This entry takes d_2.j_3, not a member named j, unlike the single-letter members its
     * neighbours use.
     */
    public static final a1.j_2 descriptorDJ = new a1.j_2(-1317016474,
            d_2.j_3, false);
    public static final a1.j_2 descriptorEM = new a1.j_2(355214924,
            e_2.m, false);
    public static final a1.j_2 descriptorEN = new a1.j_2(1086420410,
            e_2.n, false);

    // The names the screens read, each joined to the descriptor it stands for.
    public static final a1.j_2 titleLabel = descriptorDH;
    /**
     * Static fields initialize in textual order, so each alias must stay below the descriptor it
     * copies; if it were moved above it and referenced by qualified name, it would read null.
     */
    public static final a1.j_2 titlePlaceholder = descriptorDK;
    public static final a1.j_2 subtitleLabel = descriptorDL;
    public static final a1.j_2 subtitlePlaceholder = descriptorDM;
    /**
     * Eight descriptors, among them descriptorDE, descriptorEF and descriptorDJ, get no alias in
     * this class and are reached by their descriptor names.
     */
    public static final a1.j_2 saveButtonContent = descriptorEO;
    public static final a1.j_2 importButtonContent = descriptorEP;
    public static final a1.j_2 exportButtonContent = descriptorEQ;
    public static final a1.j_2 itemButtonContent = descriptorER;
    public static final a1.j_2 toggleButtonContent = descriptorEE;
    public static final a1.j_2 photoButtonContent = descriptorEG;
    public static final a1.j_2 deleteButtonContent = descriptorEI;
    public static final a1.j_2 editButtonContent = descriptorEJ;
    public static final a1.j_2 editorCardContent = descriptorEK;
    public static final a1.j_2 actionButtonContent = descriptorEM;
    public static final a1.j_2 notesButtonContent = descriptorEN;
}
