/*
 * Defines eight fixed button configurations, configA to configH, built once when the class is
 * first used. Each combines seventeen numbers with one entry from each of several preset tables;
 * the MetricSets, StylePresets, CardRank, ShapeSets, Simulator, CardIdHelper and SizeSets entries
 * always share the config's letter.
 */
package app.theme;

import app.bridge.holder.CardIdHelper;

import cards.CardRank;

import com.google.android.gms.internal.play_billing.h0;

import h9.y0_2;

import metrics.MetricSets;

import simulation.Simulator;

import sizing.SizeSets;

public abstract class ButtonConfigs {
    public static final ButtonConfig configA;
    public static final ButtonConfig configB;
    public static final ButtonConfig configC;
    public static final ButtonConfig configD;
    public static final ButtonConfig configE;
    public static final ButtonConfig configF;
    public static final ButtonConfig configG;
    public static final ButtonConfig configH;

    static {
        float size20 = 20;
        // Arguments are positional: seventeen numbers, of which the first and fifth pass through
        // y0_2.x, then the object presets; inserting or dropping one value shifts every later
        // value into the wrong parameter.
        configA = new ButtonConfig(y0_2.x(14.0f), 60.0f, 90.0f, 30.0f, y0_2.x(18.0f), 6.0f, 8.0f, size20, 5.0f, 40.0f, 40.0f, 110.0f, 300.0f, 10.0f, 50.0f, 16.0f, 15.0f, h0.b, f9.e_2.G, MetricSets.configA, y0_2.i, g5.a_2.h, StylePresets.presetA, CardRank.configA, ShapeSets.shapeA, IconSizes.smallIcon, Simulator.configA, CardIdHelper.configA, ha.a_2.g, SizeSets.configA);
        configB = new ButtonConfig(y0_2.x(14.0f), 60.0f, 90.0f, 30.0f, y0_2.x(18.0f), 8.0f, 12.0f, size20, 5.0f, 0.0f, 48.0f, 110.0f, 300.0f, 5.0f, 40.0f, 16.0f, 15.0f, h0.c, f9.e_2.H, MetricSets.configB, y0_2.j, g5.a_2.i, StylePresets.presetB, CardRank.configB, ShapeSets.shapeB, IconSizes.mediumIcon, Simulator.configB, CardIdHelper.configB, ha.a_2.h, SizeSets.configB);
        float size30 = 30;
        // configC scales configA's first group up: 18 and 24 through y0_2.x instead of 14 and 18,
        // then 80, 120, 40 instead of 60, 90, 30, and 30 as the eighth value.
        configC = new ButtonConfig(y0_2.x(18.0f), 80.0f, 120.0f, 40.0f, y0_2.x(24.0f), 8.0f, 12.0f, size30, 5.0f, 50.0f, 48.0f, 150.0f, 300.0f, 10.0f, 50.0f, 16.0f, 20.0f, h0.d, f9.e_2.I, MetricSets.configC, y0_2.k, g5.a_2.j, StylePresets.presetC, CardRank.configC, ShapeSets.shapeC, IconSizes.largeIcon, Simulator.configC, CardIdHelper.configC, ha.a_2.i, SizeSets.configC);
        // Among the numbers, configD differs from configA only in the tenth (0 against 40),
        // fourteenth (5 against 10) and fifteenth (40 against 50).
        configD = new ButtonConfig(y0_2.x(14.0f), 60.0f, 90.0f, 30.0f, y0_2.x(18.0f), 6.0f, 8.0f, size20, 5.0f, 0.0f, 40.0f, 110.0f, 300.0f, 5.0f, 40.0f, 16.0f, 15.0f, h0.e, f9.e_2.J, MetricSets.configD, y0_2.l, g5.a_2.k, StylePresets.presetD, CardRank.configD, ShapeSets.shapeD, IconSizes.wideIcon, Simulator.configD, CardIdHelper.configD, ha.a_2.j, SizeSets.configD);
        float size45 = 45;
        // configE, configG and configH share the largest first values (120, 180, 40) and 500 as
        // the thirteenth; configG alone passes its eighth value, 60, as a literal instead of a
        // shared local.
        configE = new ButtonConfig(y0_2.x(27.0f), 120.0f, 180.0f, 40.0f, y0_2.x(36.0f), 12.0f, 18.0f, size45, 7.5f, 60.0f, 72.0f, 240.0f, 500.0f, 15.0f, 75.0f, 32.0f, 72.0f, h0.f, f9.e_2.K, MetricSets.configE, y0_2.m, g5.a_2.l, StylePresets.presetE, CardRank.configE, ShapeSets.shapeE, IconSizes.hugeIcon, Simulator.configE, CardIdHelper.configE, ha.a_2.k, SizeSets.configE);
        configF = new ButtonConfig(y0_2.x(18.0f), 80.0f, 120.0f, 40.0f, y0_2.x(24.0f), 8.0f, 12.0f, size30, 7.5f, 0.0f, 48.0f, 150.0f, 300.0f, 7.0f, 42.0f, 16.0f, 20.0f, h0.g, f9.e_2.L, MetricSets.configF, y0_2.n, g5.a_2.m, StylePresets.presetF, CardRank.configF, ShapeSets.shapeF, IconSizes.wideHugeIcon, Simulator.configF, CardIdHelper.configF, ha.a_2.l, SizeSets.configF);
        configG = new ButtonConfig(y0_2.x(36.0f), 120.0f, 180.0f, 40.0f, y0_2.x(48.0f), 12.0f, 18.0f, 60, 11.25f, 60.0f, 72.0f, 300.0f, 500.0f, 15.0f, 75.0f, 32.0f, 72.0f, h0.h, f9.e_2.M, MetricSets.configG, y0_2.o, g5.a_2.n, StylePresets.presetG, CardRank.configG, ShapeSets.shapeG, IconSizes.bannerIcon, Simulator.configG, CardIdHelper.configG, ha.a_2.m, SizeSets.configG);
        // configH matches configE in its first eight numbers but raises the ninth to 11.25 and the
        // eleventh and seventeenth to 96, and lowers the twelfth to 220.
        configH = new ButtonConfig(y0_2.x(27.0f), 120.0f, 180.0f, 40.0f, y0_2.x(36.0f), 12.0f, 18.0f, size45, 11.25f, 60.0f, 96.0f, 220.0f, 500.0f, 15.0f, 75.0f, 32.0f, 96.0f, h0.i, f9.e_2.N, MetricSets.configH, y0_2.p_2, g5.a_2.o_3, StylePresets.presetH, CardRank.configH, ShapeSets.shapeH, IconSizes.maxBannerIcon, Simulator.configH, CardIdHelper.configH, ha.a_2.n, SizeSets.configH);
    }
}
