package game;

/**
 * The IMP scale: a band of point differences and the IMPs it is worth. The bands follow one
 * another without gaps, so every difference of zero or more falls in exactly one.
 */
public enum ScoreBand {
    IMP_0(0, 19, 0),
    IMP_1(20, 49, 1),
    IMP_2(50, 89, 2),
    IMP_3(90, 129, 3),
    IMP_4(130, 169, 4),
    IMP_5(170, 219, 5),
    IMP_6(220, 269, 6),
    IMP_7(270, 319, 7),
    IMP_8(320, 369, 8),
    IMP_9(370, 429, 9),
    IMP_10(430, 499, 10),
    IMP_11(500, 599, 11),
    IMP_12(600, 749, 12),
    IMP_13(750, 899, 13),
    IMP_14(900, 1099, 14),
    IMP_15(1100, 1299, 15),
    IMP_16(1300, 1499, 16),
    IMP_17(1500, 1749, 17),
    IMP_18(1750, 1999, 18),
    IMP_19(2000, 2249, 19),
    IMP_20(2250, 2499, 20),
    IMP_21(2500, 2999, 21),
    IMP_22(3000, 3499, 22),
    IMP_23(3500, 3999, 23),
    IMP_24(4000, Integer.MAX_VALUE, 24);

    public final int minPoints;
    public final int maxPoints;
    public final int imps;

    ScoreBand(int minPoints, int maxPoints, int imps) {
        this.minPoints = minPoints;
        this.maxPoints = maxPoints;
        this.imps = imps;
    }
}
