/*
 * Holds 121 public int constants and no behaviour. Read in the order SmallA to SmallZ, A to Z,
 * SmallA0 to SmallZ0, A0 to Z0, then SmallA1 to SmallQ1, the values strictly increase, so no two
 * are equal.
 */
package ui;

/**
 * Final with only static members, and the implicit public constructor gives instances no state. As
 * compile-time constants, the values are copied into each class that reads them, so a change here
 * reaches those classes only when they are recompiled.
 */
public final class ResourceIds {

    /* Resource IDs vault */

    public static final int viewIdA = 2131362327;
    /**
     * The plain letters run from 2131362327 to 2131362453 and their 0 entries from 2131362942 to
     * 2131363070, so each 0 entry sits in a later block than its plain one.
     */
    public static final int viewIdA0 = 2131362942;
    public static final int viewIdB = 2131362331;
    public static final int viewIdB0 = 2131362943;
    public static final int viewIdC = 2131362334;
    public static final int viewIdC0 = 2131362944;
    public static final int viewIdD = 2131362335;
    public static final int viewIdD0 = 2131362955;
    public static final int viewIdE = 2131362350;
    public static final int viewIdE0 = 2131362960;
    public static final int viewIdF = 2131362357;
    public static final int viewIdF0 = 2131362965;
    public static final int viewIdG = 2131362359;
    public static final int viewIdG0 = 2131362967;
    public static final int viewIdH = 2131362360;
    public static final int viewIdH0 = 2131362969;
    public static final int viewIdI = 2131362361;
    public static final int viewIdI0 = 2131362986;
    public static final int viewIdJ = 2131362362;
    public static final int viewIdJ0 = 2131363000;
    public static final int viewIdK = 2131362365;
    public static final int viewIdK0 = 2131363005;
    public static final int viewIdL = 2131362367;
    public static final int viewIdL0 = 2131363009;
    public static final int viewIdM = 2131362384;
    public static final int viewIdM0 = 2131363010;
    public static final int viewIdN = 2131362387;
    public static final int viewIdN0 = 2131363014;
    public static final int viewIdO = 2131362388;
    public static final int viewIdO0 = 2131363015;
    public static final int viewIdP = 2131362389;
    public static final int viewIdP0 = 2131363017;
    public static final int viewIdQ = 2131362390;
    public static final int viewIdQ0 = 2131363019;
    public static final int viewIdR = 2131362392;
    public static final int viewIdR0 = 2131363031;
    public static final int viewIdS = 2131362429;
    public static final int viewIdS0 = 2131363037;
    public static final int viewIdT = 2131362433;
    public static final int viewIdT0 = 2131363044;
    public static final int viewIdU = 2131362437;
    public static final int viewIdU0 = 2131363046;
    public static final int viewIdV = 2131362438;
    public static final int viewIdV0 = 2131363057;
    public static final int viewIdW = 2131362441;
    public static final int viewIdW0 = 2131363064;
    public static final int viewIdX = 2131362443;
    public static final int viewIdX0 = 2131363065;
    public static final int viewIdY = 2131362447;
    public static final int viewIdY0 = 2131363067;
    public static final int viewIdZ = 2131362453;
    public static final int viewIdZ0 = 2131363070;
    /**
     * The Small series starts with the lowest value in the table, 2131361847, and ends just below
     * viewIdA, at 2131362326 against 2131362327.
     */
    public static final int viewIdSmallA = 2131361847;
    /**
     * The Small 0 series runs from 2131362469 to 2131362941, just below viewIdA0 at 2131362942.
     */
    public static final int viewIdSmallA0 = 2131362469;
    public static final int viewIdSmallA1 = 2131363078;
    public static final int viewIdSmallB = 2131361964;
    public static final int viewIdSmallB0 = 2131362474;
    public static final int viewIdSmallB1 = 2131363081;
    public static final int viewIdSmallC = 2131361998;
    public static final int viewIdSmallC0 = 2131362591;
    public static final int viewIdSmallC1 = 2131363105;
    public static final int viewIdSmallD = 2131362001;
    public static final int viewIdSmallD0 = 2131362605;
    public static final int viewIdSmallD1 = 2131363112;
    public static final int viewIdSmallE = 2131362013;
    public static final int viewIdSmallE0 = 2131362606;
    public static final int viewIdSmallE1 = 2131363119;
    public static final int viewIdSmallF = 2131362033;
    public static final int viewIdSmallF0 = 2131362631;
    public static final int viewIdSmallF1 = 2131363142;
    public static final int viewIdSmallG = 2131362071;
    public static final int viewIdSmallG0 = 2131362633;
    public static final int viewIdSmallG1 = 2131363144;
    public static final int viewIdSmallH = 2131362074;
    public static final int viewIdSmallH0 = 2131362645;
    public static final int viewIdSmallH1 = 2131363150;
    public static final int viewIdSmallI = 2131362141;
    public static final int viewIdSmallI0 = 2131362650;
    public static final int viewIdSmallI1 = 2131363163;
    public static final int viewIdSmallJ = 2131362144;
    public static final int viewIdSmallJ0 = 2131362668;
    public static final int viewIdSmallJ1 = 2131363173;
    public static final int viewIdSmallK = 2131362150;
    public static final int viewIdSmallK0 = 2131362689;
    public static final int viewIdSmallK1 = 2131363174;
    public static final int viewIdSmallL = 2131362179;
    public static final int viewIdSmallL0 = 2131362721;
    public static final int viewIdSmallL1 = 2131363177;
    public static final int viewIdSmallM = 2131362193;
    public static final int viewIdSmallM0 = 2131362873;
    public static final int viewIdSmallM1 = 2131363183;
    public static final int viewIdSmallN = 2131362195;
    public static final int viewIdSmallN0 = 2131362875;
    public static final int viewIdSmallN1 = 2131363185;
    public static final int viewIdSmallO = 2131362198;
    public static final int viewIdSmallO0 = 2131362891;
    public static final int viewIdSmallO1 = 2131363190;
    public static final int viewIdSmallP = 2131362199;
    public static final int viewIdSmallP0 = 2131362895;
    public static final int viewIdSmallP1 = 2131363225;
    public static final int viewIdSmallQ = 2131362221;
    public static final int viewIdSmallQ0 = 2131362903;
    public static final int viewIdSmallQ1 = 2131363228;
    public static final int viewIdSmallR = 2131362273;
    public static final int viewIdSmallR0 = 2131362907;
    /**
     * The 1 series stops at SmallQ1, so from SmallR on each letter has only its plain and 0
     * entries.
     */
    public static final int viewIdSmallS = 2131362282;
    public static final int viewIdSmallS0 = 2131362914;
    public static final int viewIdSmallT = 2131362284;
    public static final int viewIdSmallT0 = 2131362916;
    public static final int viewIdSmallU = 2131362297;
    public static final int viewIdSmallU0 = 2131362917;
    public static final int viewIdSmallV = 2131362307;
    public static final int viewIdSmallV0 = 2131362918;
    public static final int viewIdSmallW = 2131362308;
    public static final int viewIdSmallW0 = 2131362928;
    public static final int viewIdSmallX = 2131362309;
    public static final int viewIdSmallX0 = 2131362934;
    public static final int viewIdSmallY = 2131362312;
    public static final int viewIdSmallY0 = 2131362939;
    public static final int viewIdSmallZ = 2131362326;
    /**
     * SmallZ0 is one below viewIdA0, and SmallQ1 at 2131363228 is the largest value in the table.
     */
    public static final int viewIdSmallZ0 = 2131362941;

}
