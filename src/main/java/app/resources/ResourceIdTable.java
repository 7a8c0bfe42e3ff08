/*
 * Holds two kinds of fixed lookup data: int constants that give positions, and int arrays whose
 * slots those positions are read from. Nothing here computes or changes at run time. Every member
 * is a public static final field set by its initializer when the class loads, so readers need no
 * setup call and no call order. A reader takes one array and reads array[index] with one of the
 * index constants. An index only has meaning against the array it was chosen for, because many
 * constants share small values such as 0 or 1 and the arrays differ in length and content.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed, and every member is static, so code reads through the class
 * name. For example, ResourceIdTable.resIdSet002[ResourceIdTable.attrIndex003] is resIdSet002[0],
 * that array's only slot, which holds 16842931.
 */
public final class ResourceIdTable
{
	// Positions of attributes within the id arrays below
	public static final int attrIndex001 = 18;
	/**
	 * Each index has a literal initializer, which makes it a compile-time constant that Java
	 * copies into every class reading it. Changing a number here reaches those classes only when
	 * they are recompiled too.
	 */
	public static final int attrIndex002 = 14;
	/**
	 * A value of 0 names the first slot, which exists in every array below except resIdSet004,
	 * whose length is 0.
	 */
	public static final int attrIndex003 = 0;
	/**
	 * At 52 this index needs an array of at least 53 entries. Only resIdSet018, resIdSet035,
	 * resIdSet036, resIdSet038, resIdSet060 and resIdSet120 are that long. Reading a shorter array
	 * at 52 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int attrIndex004 = 52;
	public static final int attrIndex005 = 19;
	public static final int attrIndex006 = 0;
	public static final int attrIndex007 = 15;
	/**
	 * Values rise by one through attrIndex003, 008, 013, 018, 023, 029, 035 and onward (0, 1, 2,
	 * 3, 4, 5, 6 ...), with other runs interleaved between them. A constant's neighbours in source
	 * order therefore need not address the same array.
	 */
	public static final int attrIndex008 = 1;
	public static final int attrIndex009 = 53;
	public static final int attrIndex010 = 20;
	public static final int attrIndex011 = 1;
	public static final int attrIndex012 = 16;
	public static final int attrIndex013 = 2;
	public static final int attrIndex014 = 54;
	/**
	 * The value 0 recurs many times in this list, as do 1 and 2. Two constants with equal values
	 * read the same slot only when they are used on the same array, so equal numbers say nothing
	 * about equal meaning.
	 */
	public static final int attrIndex015 = 0;
	public static final int attrIndex016 = 21;
	public static final int attrIndex017 = 19;
	public static final int attrIndex018 = 3;
	/**
	 * Across all the constants in this class the values run from 0 to 64 and none is negative.
	 * Each one is in bounds exactly when it is smaller than the length of the array it is used
	 * with.
	 */
	public static final int attrIndex019 = 57;
	public static final int attrIndex020 = 1;
	public static final int attrIndex021 = 22;
	public static final int attrIndex022 = 20;
	public static final int attrIndex023 = 4;
	public static final int attrIndex024 = 58;
	public static final int attrIndex025 = 2;
	public static final int attrIndex026 = 23;
	public static final int attrIndex027 = 0;
	public static final int attrIndex028 = 0;
	public static final int attrIndex029 = 5;
	public static final int attrIndex030 = 59;
	public static final int attrIndex031 = 3;
	public static final int attrIndex032 = 24;
	public static final int attrIndex033 = 0;
	public static final int attrIndex034 = 1;
	public static final int attrIndex035 = 6;
	public static final int attrIndex036 = 60;
	public static final int attrIndex037 = 4;
	public static final int attrIndex038 = 25;
	public static final int attrIndex039 = 0;
	public static final int attrIndex040 = 1;
	public static final int attrIndex041 = 2;
	public static final int attrIndex042 = 7;
	public static final int attrIndex043 = 61;
	public static final int attrIndex044 = 5;
	public static final int attrIndex045 = 26;
	public static final int attrIndex046 = 1;
	public static final int attrIndex047 = 2;
	public static final int attrIndex048 = 8;
	public static final int attrIndex049 = 62;
	public static final int attrIndex050 = 6;
	public static final int attrIndex051 = 27;
	public static final int attrIndex052 = 0;
	public static final int attrIndex053 = 9;
	public static final int attrIndex054 = 63;
	public static final int attrIndex055 = 28;
	public static final int attrIndex056 = 1;
	public static final int attrIndex057 = 1;
	public static final int attrIndex058 = 10;
	/**
	 * 64 is the largest index here. In resIdSet120, which has exactly 65 entries, it reads the
	 * last slot, 2130969534. In resIdSet018, with 127 entries, it lands well inside the array. In
	 * any array of 64 or fewer entries it throws.
	 */
	public static final int attrIndex059 = 64;
	public static final int attrIndex060 = 29;
	public static final int attrIndex061 = 2;
	public static final int attrIndex062 = 2;
	public static final int attrIndex063 = 11;
	public static final int attrIndex064 = 30;
	public static final int attrIndex065 = 0;
	public static final int attrIndex066 = 3;
	public static final int attrIndex067 = 3;
	public static final int attrIndex068 = 12;
	public static final int attrIndex069 = 0;
	public static final int attrIndex070 = 31;
	public static final int attrIndex071 = 1;
	public static final int attrIndex072 = 4;
	public static final int attrIndex073 = 4;
	public static final int attrIndex074 = 13;
	public static final int attrIndex075 = 1;
	public static final int attrIndex076 = 0;
	public static final int attrIndex077 = 32;
	public static final int attrIndex078 = 2;
	public static final int attrIndex079 = 6;
	public static final int attrIndex080 = 5;
	public static final int attrIndex081 = 14;
	public static final int attrIndex082 = 2;
	public static final int attrIndex083 = 1;
	public static final int attrIndex084 = 33;
	public static final int attrIndex085 = 7;
	public static final int attrIndex086 = 6;
	public static final int attrIndex087 = 15;
	public static final int attrIndex088 = 2;
	public static final int attrIndex089 = 34;
	public static final int attrIndex090 = 8;
	public static final int attrIndex091 = 7;
	public static final int attrIndex092 = 16;
	public static final int attrIndex093 = 3;
	public static final int attrIndex094 = 35;
	public static final int attrIndex095 = 9;
	public static final int attrIndex096 = 8;
	public static final int attrIndex097 = 17;
	public static final int attrIndex098 = 4;
	public static final int attrIndex099 = 36;
	/**
	 * The runs start again from 0 here and again at attrIndex128, attrIndex146 and attrIndex162.
	 * Ordering by name is therefore not ordering by position.
	 */
	public static final int attrIndex100 = 0;
	public static final int attrIndex101 = 9;
	public static final int attrIndex102 = 18;
	public static final int attrIndex103 = 5;
	public static final int attrIndex104 = 37;
	public static final int attrIndex105 = 0;
	public static final int attrIndex106 = 10;
	public static final int attrIndex107 = 19;
	public static final int attrIndex108 = 6;
	public static final int attrIndex109 = 39;
	public static final int attrIndex110 = 1;
	public static final int attrIndex111 = 11;
	public static final int attrIndex112 = 20;
	public static final int attrIndex113 = 7;
	public static final int attrIndex114 = 40;
	public static final int attrIndex115 = 2;
	public static final int attrIndex116 = 12;
	public static final int attrIndex117 = 21;
	public static final int attrIndex118 = 8;
	public static final int attrIndex119 = 41;
	public static final int attrIndex120 = 3;
	public static final int attrIndex121 = 13;
	public static final int attrIndex122 = 22;
	public static final int attrIndex123 = 9;
	public static final int attrIndex124 = 4;
	public static final int attrIndex125 = 14;
	public static final int attrIndex126 = 23;
	public static final int attrIndex127 = 10;
	public static final int attrIndex128 = 0;
	public static final int attrIndex129 = 5;
	public static final int attrIndex130 = 0;
	public static final int attrIndex131 = 15;
	public static final int attrIndex132 = 24;
	public static final int attrIndex133 = 11;
	public static final int attrIndex134 = 1;
	public static final int attrIndex135 = 6;
	public static final int attrIndex136 = 16;
	public static final int attrIndex137 = 25;
	public static final int attrIndex138 = 12;
	public static final int attrIndex139 = 2;
	public static final int attrIndex140 = 7;
	public static final int attrIndex141 = 17;
	public static final int attrIndex142 = 26;
	public static final int attrIndex143 = 13;
	public static final int attrIndex144 = 3;
	public static final int attrIndex145 = 8;
	public static final int attrIndex146 = 0;
	public static final int attrIndex147 = 18;
	public static final int attrIndex148 = 27;
	public static final int attrIndex149 = 14;
	public static final int attrIndex150 = 4;
	public static final int attrIndex151 = 9;
	public static final int attrIndex152 = 1;
	public static final int attrIndex153 = 19;
	public static final int attrIndex154 = 28;
	public static final int attrIndex155 = 15;
	public static final int attrIndex156 = 5;
	public static final int attrIndex157 = 2;
	public static final int attrIndex158 = 20;
	public static final int attrIndex159 = 29;
	public static final int attrIndex160 = 16;
	public static final int attrIndex161 = 6;
	public static final int attrIndex162 = 0;
	public static final int attrIndex163 = 3;
	public static final int attrIndex164 = 21;
	public static final int attrIndex165 = 30;
	public static final int attrIndex166 = 1;
	public static final int attrIndex167 = 0;
	public static final int attrIndex168 = 4;
	public static final int attrIndex169 = 22;
	public static final int attrIndex170 = 31;
	public static final int attrIndex171 = 2;
	public static final int attrIndex172 = 1;
	public static final int attrIndex173 = 5;
	public static final int attrIndex174 = 23;
	public static final int attrIndex175 = 32;
	public static final int attrIndex176 = 0;
	public static final int attrIndex177 = 3;
	public static final int attrIndex178 = 6;
	public static final int attrIndex179 = 24;
	public static final int attrIndex180 = 33;
	public static final int attrIndex181 = 0;
	public static final int attrIndex182 = 1;
	public static final int attrIndex183 = 0;
	/**
	 * Small values dominate this part of the list. Positions 0 to 9 are valid in most arrays
	 * below, while the larger values further up fit only the longer arrays.
	 */
	public static final int attrIndex184 = 7;
	public static final int attrIndex185 = 25;
	public static final int attrIndex186 = 34;
	public static final int attrIndex187 = 1;
	public static final int attrIndex188 = 1;
	public static final int attrIndex189 = 8;
	public static final int attrIndex190 = 35;
	public static final int attrIndex191 = 2;
	public static final int attrIndex192 = 0;
	public static final int attrIndex193 = 0;
	public static final int attrIndex194 = 9;
	public static final int attrIndex195 = 0;
	public static final int attrIndex196 = 36;
	public static final int attrIndex197 = 0;
	public static final int attrIndex198 = 3;
	public static final int attrIndex199 = 1;
	public static final int attrIndex200 = 0;
	public static final int attrIndex201 = 1;
	public static final int attrIndex202 = 37;
	public static final int attrIndex203 = 1;
	public static final int attrIndex204 = 4;
	public static final int attrIndex205 = 2;
	public static final int attrIndex206 = 0;
	public static final int attrIndex207 = 1;
	public static final int attrIndex208 = 2;
	public static final int attrIndex209 = 38;
	public static final int attrIndex210 = 2;
	public static final int attrIndex211 = 5;
	public static final int attrIndex212 = 1;
	public static final int attrIndex213 = 3;
	public static final int attrIndex214 = 39;
	public static final int attrIndex215 = 3;
	public static final int attrIndex216 = 6;
	public static final int attrIndex217 = 2;
	public static final int attrIndex218 = 0;
	public static final int attrIndex219 = 4;
	public static final int attrIndex220 = 40;
	public static final int attrIndex221 = 4;
	public static final int attrIndex222 = 7;
	public static final int attrIndex223 = 3;
	public static final int attrIndex224 = 1;
	public static final int attrIndex225 = 0;
	public static final int attrIndex226 = 5;
	public static final int attrIndex227 = 41;
	public static final int attrIndex228 = 5;
	public static final int attrIndex229 = 8;
	public static final int attrIndex230 = 4;
	public static final int attrIndex231 = 2;
	public static final int attrIndex232 = 1;
	public static final int attrIndex233 = 6;
	public static final int attrIndex234 = 42;
	public static final int attrIndex235 = 6;
	public static final int attrIndex236 = 9;
	public static final int attrIndex237 = 5;
	public static final int attrIndex238 = 2;
	public static final int attrIndex239 = 7;
	public static final int attrIndex240 = 43;
	public static final int attrIndex241 = 7;
	public static final int attrIndex242 = 10;
	public static final int attrIndex243 = 6;
	public static final int attrIndex244 = 0;
	public static final int attrIndex245 = 3;
	public static final int attrIndex246 = 8;
	public static final int attrIndex247 = 44;
	public static final int attrIndex248 = 11;
	public static final int attrIndex249 = 7;
	public static final int attrIndex250 = 1;
	public static final int attrIndex251 = 4;
	public static final int attrIndex252 = 9;
	public static final int attrIndex253 = 45;
	public static final int attrIndex254 = 12;
	public static final int attrIndex255 = 8;
	public static final int attrIndex256 = 2;
	public static final int attrIndex257 = 5;
	public static final int attrIndex258 = 10;
	public static final int attrIndex259 = 46;
	public static final int attrIndex260 = 0;
	public static final int attrIndex261 = 13;
	public static final int attrIndex262 = 9;
	public static final int attrIndex263 = 6;
	public static final int attrIndex264 = 12;
	public static final int attrIndex265 = 47;
	public static final int attrIndex266 = 1;
	public static final int attrIndex267 = 14;
	public static final int attrIndex268 = 10;
	public static final int attrIndex269 = 7;
	public static final int attrIndex270 = 14;
	public static final int attrIndex271 = 48;
	public static final int attrIndex272 = 15;
	public static final int attrIndex273 = 11;
	public static final int attrIndex274 = 0;
	public static final int attrIndex275 = 49;
	public static final int attrIndex276 = 16;
	public static final int attrIndex277 = 12;
	public static final int attrIndex278 = 1;
	public static final int attrIndex279 = 0;
	public static final int attrIndex280 = 50;
	public static final int attrIndex281 = 17;
	public static final int attrIndex282 = 13;
	public static final int attrIndex283 = 2;
	/**
	 * The last constant closes a run that climbs 45, 46, 47, 48, 49, 50, 51 through attrIndex253,
	 * 259, 265, 271, 275, 280 and 284. Each step needs an array at least one entry longer than the
	 * value.
	 */
	public static final int attrIndex284 = 51;

	// Attribute resource id arrays
	public static final int[] resIdSet001 = { 2130968642, 2130968649, 2130968650, 2130968894, 2130968895, 2130968896, 2130968897, 
			2130968898, 2130968899, 2130968937, 2130968954, 2130968955, 2130968979, 2130969071, 2130969078, 
			2130969084, 2130969085, 2130969088, 2130969107, 2130969125, 2130969246, 2130969352, 2130969401, 
			2130969408, 2130969409, 2130969527, 2130969531, 2130969637, 2130969649 };
	/**
	 * A single entry, so only position 0 is valid. The same id 16842931 also opens resIdSet040 and
	 * resIdSet062, where it likewise sits at position 0.
	 */
	public static final int[] resIdSet002 = { 16842931 };
	/**
	 * The id 16843071 here also occurs in resIdSet025, resIdSet035, resIdSet036, resIdSet038,
	 * resIdSet120 and resIdSet123. Its position differs from array to array, so finding it in one
	 * array gives no position for another.
	 */
	public static final int[] resIdSet003 = { 16843071 };
	/**
	 * Length 0. Any index, even 0, throws ArrayIndexOutOfBoundsException, and a loop over its
	 * length runs zero times.
	 */
	public static final int[] resIdSet004 = {};
	/**
	 * Positions 0 and 1 hold the same ids as in resIdSet001, but 2130969071 sits at position 3
	 * here and at position 13 there. Two arrays can share ids without sharing positions.
	 */
	public static final int[] resIdSet005 = { 2130968642, 2130968649, 2130968840, 2130969071, 2130969531, 2130969649 };
	public static final int[] resIdSet006 = { 2130968999, 2130969113 };
	/**
	 * Values near 16.8 million come before values near 2.13 billion. Every literal stays below
	 * Integer.MAX_VALUE (2147483647), so each one fits in an int without sign wrap.
	 */
	public static final int[] resIdSet007 = { 16842994, 2130968699, 2130968700, 2130969234, 2130969235, 2130969348, 2130969477, 
			2130969479 };
	/**
	 * Same contents, in the same order, as resIdSet111, yet the two are separate array objects.
	 * Arrays.equals on them is true while == is false.
	 */
	public static final int[] resIdSet008 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	/**
	 * 16843161 is at position 1 here but at position 0 in resIdSet010 and resIdSet112, which shows
	 * again that each array numbers its own slots.
	 */
	public static final int[] resIdSet009 = { 16842960, 16843161 };
	public static final int[] resIdSet010 = { 16843161, 16843849, 16843850, 16843851 };
	public static final int[] resIdSet011 = { 16842964, 16843919, 16844096, 2130968979, 2130969000, 2130969224, 2130969225, 
			2130969521 };
	/**
	 * Four entries, so only indexes 0 to 3 are valid.
	 */
	public static final int[] resIdSet012 = { 2130969515, 2130969516, 2130969518, 2130969519 };
	public static final int[] resIdSet013 = { 2130969221, 2130969222 };
	public static final int[] resIdSet014 = { 16843033, 2130969506, 2130969635, 2130969636 };
	public static final int[] resIdSet015 = { 16843074, 2130969630, 2130969631, 2130969632 };
	/**
	 * All seven entries are in the lower range of values, so none of the larger ids used in other
	 * arrays appears here.
	 */
	public static final int[] resIdSet016 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
	/**
	 * Shares its first id, 16842804, with resIdSet016, resIdSet026, resIdSet077, resIdSet121 and
	 * resIdSet123.
	 */
	public static final int[] resIdSet017 = { 16842804, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968963, 
			2130968964, 2130968965, 2130968966, 2130968968, 2130968969, 2130968970, 2130968971, 2130969028, 
			2130969050, 2130969059, 2130969147, 2130969227, 2130969572, 2130969606 };
	/**
	 * 127 entries, the longest array here, with valid indexes 0 to 126. The ids rise through the
	 * whole list, from 16842839 at position 0 up to 2130969716 at position 126.
	 */
	public static final int[] resIdSet018 = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 
			2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 
			2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 
			2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 
			2130968608, 2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 
			2130968635, 2130968675, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968702, 
			2130968703, 2130968780, 2130968789, 2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 
			2130968853, 2130968854, 2130968861, 2130968862, 2130968869, 2130968909, 2130968951, 2130968952, 
			2130968953, 2130968956, 2130968958, 2130968973, 2130968974, 2130968976, 2130968977, 2130968978, 
			2130969084, 2130969101, 2130969230, 2130969231, 2130969232, 2130969233, 2130969236, 2130969237, 
			2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969378, 
			2130969379, 2130969380, 2130969400, 2130969402, 2130969424, 2130969426, 2130969427, 2130969428, 
			2130969451, 2130969452, 2130969453, 2130969454, 2130969497, 2130969498, 2130969539, 2130969583, 
			2130969585, 2130969586, 2130969587, 2130969589, 2130969590, 2130969591, 2130969592, 2130969600, 
			2130969601, 2130969651, 2130969652, 2130969653, 2130969654, 2130969693, 2130969707, 2130969708, 
			2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969716 };
	public static final int[] resIdSet019 = { 2130968643, 2130968653, 2130968655, 2130969086, 2130969298, 2130969358, 
			2130969692 };
	public static final int[] resIdSet020 = { 16843065, 2130969076, 2130969108, 2130969309, 2130969470, 2130969472, 2130969661, 
			2130969664, 2130969666 };
	public static final int[] resIdSet021 = { 2130968651, 2130968979, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 
			2130969079, 2130969370, 2130969372, 2130969373 };
	public static final int[] resIdSet022 = { 2130969120 };
	/**
	 * The last six ids are 2130969370, 2130969372, 2130969373, 2130969376, 2130969458 and
	 * 2130969461. The first four of these are exactly resIdSet054, but here they sit at positions
	 * 12 to 15 instead of 0 to 3.
	 */
	public static final int[] resIdSet023 = { 16843039, 16843840, 2130968651, 2130968662, 2130968663, 2130968664, 2130968665, 
			2130968666, 2130968668, 2130968669, 2130968670, 2130969065, 2130969370, 2130969372, 2130969373, 
			2130969376, 2130969458, 2130969461 };
	public static final int[] resIdSet024 = { 2130968619 };
	public static final int[] resIdSet025 = { 16843071, 16843072, 2130968713, 2130968714, 2130968715, 2130968717, 2130968718, 
			2130968719, 2130968900, 2130968901, 2130968903, 2130968904, 2130968906 };
	/**
	 * 42 entries, so any index up to 41 is valid. Its last two ids also appear together elsewhere,
	 * for instance in resIdSet120.
	 */
	public static final int[] resIdSet026 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968783, 
			2130968784, 2130968787, 2130968788, 2130968790, 2130968791, 2130968792, 2130968794, 2130968795, 
			2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968805, 2130968806, 2130968807, 
			2130968809, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 
			2130968991, 2130969077, 2130969089, 2130969093, 2130969439, 2130969458, 2130969461, 2130969474, 
			2130969602, 2130969611 };
	public static final int[] resIdSet027 = { 2130968782, 2130968801, 2130968802, 2130968803, 2130969455, 2130969480, 2130969481 };
	public static final int[] resIdSet028 = { 2130969109, 2130969111, 2130969112 };
	public static final int[] resIdSet029 = { 2130968829, 2130968832 };
	public static final int[] resIdSet030 = { 2130968830, 2130969290, 2130969456 };
	public static final int[] resIdSet031 = { 2130968844, 2130968845, 2130968907, 2130969002, 2130969003, 2130969004, 2130969005, 
			2130969006, 2130969007, 2130969008, 2130969011, 2130969061, 2130969301, 2130969446, 2130969448, 
			2130969522, 2130969637, 2130969639, 2130969640, 2130969650 };
	public static final int[] resIdSet032 = { 2130969159, 2130969160 };
	public static final int[] resIdSet033 = { 16843173, 16843551, 2130968620 };
	public static final int[] resIdSet034 = { 16843015, 2130968697, 2130968704, 2130968705 };
	/**
	 * Entries ascend, which keeps the shorter-range ids at the front. A position here must not be
	 * reused for resIdSet038 even though the two arrays begin alike: they diverge at position 13,
	 * where this one has 16843551 and resIdSet038 has 16843189.
	 */
	public static final int[] resIdSet035 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
			16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 
			16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 
			2130968625, 2130968657, 2130968658, 2130968659, 2130968779, 2130968889, 2130968890, 2130968962, 
			2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 
			2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969044, 2130969045, 2130969046, 
			2130969047, 2130969048, 2130969067, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 
			2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 
			2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 
			2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 
			2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 
			2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 
			2130969206, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 
			2130969215, 2130969216, 2130969219, 2130969223, 2130969342, 2130969343, 2130969386, 2130969393, 
			2130969398, 2130969417, 2130969418, 2130969419, 2130969669, 2130969671, 2130969673, 2130969698 };
	/**
	 * Starts like resIdSet035 but holds 16842965 at position 1 instead of 16842960. Every later
	 * position shifts, so indexes are not portable between the two.
	 */
	public static final int[] resIdSet036 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 
			16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 
			16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968657, 2130968658, 
			2130968659, 2130968779, 2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968886, 
			2130968889, 2130968890, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 
			2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969044, 
			2130969045, 2130969046, 2130969047, 2130969048, 2130969067, 2130969153, 2130969161, 2130969162, 
			2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 
			2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 
			2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 
			2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 
			2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 
			2130969203, 2130969204, 2130969205, 2130969206, 2130969208, 2130969209, 2130969210, 2130969211, 
			2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969219, 2130969220, 2130969223 };
	public static final int[] resIdSet037 = { 2130968892, 2130969397 };
	/**
	 * Compared with resIdSet035, this array has extra ids such as 16843189 and 16843190, so the
	 * same id can sit at a different position in each.
	 */
	public static final int[] resIdSet038 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 
			16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 
			16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 
			16843840, 2130968624, 2130968625, 2130968657, 2130968658, 2130968659, 2130968779, 2130968885, 
			2130968889, 2130968890, 2130968950, 2130968962, 2130969030, 2130969031, 2130969032, 2130969033, 
			2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 
			2130969042, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969067, 2130969161, 
			2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 
			2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 
			2130969178, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 
			2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 
			2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969203, 
			2130969204, 2130969205, 2130969206, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 
			2130969213, 2130969214, 2130969215, 2130969216, 2130969219, 2130969223, 2130969342, 2130969343, 
			2130969386, 2130969393, 2130969398, 2130969419, 2130969671, 2130969673 };
	public static final int[] resIdSet039 = { 2130969143, 2130969520 };
	public static final int[] resIdSet040 = { 16842931, 2130969156, 2130969157, 2130969158, 2130969207, 2130969217, 2130969218 };
	public static final int[] resIdSet041 = { 2130968633, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 
			2130968938, 2130968939, 2130968940, 2130969307 };
	public static final int[] resIdSet042 = { 2130968630, 2130968631, 2130968656, 2130968847, 2130968967, 2130969064, 2130969496, 
			2130969618 };
	public static final int[] resIdSet043 = { 2130968843, 2130968979, 2130969009, 2130969077, 2130969474, 2130969478 };
	/**
	 * resIdSet046 holds just the first id of this array. Index 0 reads 2130968660 from both, while
	 * index 1 is valid only here.
	 */
	public static final int[] resIdSet044 = { 2130968660, 2130968661 };
	public static final int[] resIdSet045 = { 16842766, 2130968651, 2130968652, 2130968674, 2130968979, 2130968991, 2130969017, 
			2130969018, 2130969077, 2130969087, 2130969300, 2130969407, 2130969439, 2130969458, 2130969461, 
			2130969474, 2130969688 };
	public static final int[] resIdSet046 = { 2130968660 };
	public static final int[] resIdSet047 = { 2130969134, 2130969228 };
	/**
	 * Seven consecutive ids, 2130969051 to 2130969057, so the value at position p is 2130969051 +
	 * p. For example, position 4 holds 2130969055.
	 */
	public static final int[] resIdSet048 = { 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057 };
	public static final int[] resIdSet049 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969049, 2130969058, 2130969059, 
			2130969060, 2130969678 };
	public static final int[] resIdSet050 = { 16843017, 16843264, 2130969062 };
	/**
	 * Twelve entries, all in the lower range of values.
	 */
	public static final int[] resIdSet051 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 
			16844048, 16844049, 16844050, 16844051 };
	public static final int[] resIdSet052 = { 16843173, 16844052 };
	public static final int[] resIdSet053 = { 2130968622, 2130968671, 2130968691, 2130968908, 2130968928, 2130969102, 2130969103, 
			2130969104, 2130969105, 2130969368, 2130969441, 2130969442, 2130969443, 2130969700 };
	/**
	 * Four entries, valid indexes 0 to 3, reused inside resIdSet023 at other positions.
	 */
	public static final int[] resIdSet054 = { 2130969370, 2130969372, 2130969373, 2130969376 };
	public static final int[] resIdSet055 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 
			16843559, 16843560, 16843770, 16843840, 2130968930, 2130969063, 2130969342, 2130969344, 2130969669, 
			2130969671, 2130969673 };
	/**
	 * Matches resIdSet058 in positions 0 to 15, so an index below 16 reads the same id from either
	 * array. They differ from 16 on: position 16 holds 2130969702 here and 2130969701 there.
	 */
	public static final int[] resIdSet056 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
			16843770, 16843840, 2130968930, 2130969063, 2130969342, 2130969344, 2130969671, 2130969673, 
			2130969702, 2130969703, 2130969704, 2130969705, 2130969706 };
	public static final int[] resIdSet057 = { 2130968930, 2130968962, 2130969063, 2130969141, 2130969344, 2130969386, 2130969388, 
			2130969389, 2130969390, 2130969391, 2130969482, 2130969671 };
	public static final int[] resIdSet058 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 
			16843770, 16843840, 2130968930, 2130969063, 2130969342, 2130969344, 2130969671, 2130969673, 
			2130969701, 2130969702, 2130969703, 2130969704, 2130969705 };
	public static final int[] resIdSet059 = { 2130969063, 2130969344, 2130969345, 2130969346, 2130969360, 2130969362, 2130969363, 
			2130969675, 2130969676, 2130969677, 2130969695, 2130969696, 2130969697 };
	/**
	 * 76 entries, valid indexes 0 to 75. It is long enough for every index constant in this class,
	 * including 64.
	 */
	public static final int[] resIdSet060 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 
			16843702, 2130968657, 2130968658, 2130968659, 2130968779, 2130968889, 2130968890, 2130969067, 
			2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 
			2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 
			2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 
			2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 
			2130969193, 2130969194, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 
			2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969208, 2130969209, 2130969210, 
			2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969219, 2130969223, 
			2130969299, 2130969303, 2130969308, 2130969312 };
	public static final int[] resIdSet061 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968955, 2130968957, 2130969304, 
			2130969473 };
	public static final int[] resIdSet062 = { 16842931, 16842996, 16842997, 16843137 };
	public static final int[] resIdSet063 = { 2130969106, 2130969110 };
	public static final int[] resIdSet064 = { 16843436, 16843437 };
	public static final int[] resIdSet065 = { 2130968644, 2130968645, 2130968646, 2130968647 };
	public static final int[] resIdSet066 = { 2130969267, 2130969268, 2130969269, 2130969270, 2130969271 };
	/**
	 * A single entry, 16843296, which also appears inside resIdSet103 at position 2.
	 */
	public static final int[] resIdSet067 = { 16843296 };
	public static final int[] resIdSet068 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968651, 2130968652, 
			2130968916, 2130968979, 2130969088, 2130969090, 2130969091, 2130969092, 2130969094, 2130969095, 
			2130969439, 2130969458, 2130969461, 2130969523, 2130969524 };
	/**
	 * Shares 2130969455 and 2130969481 with resIdSet027. Here they are positions 1 and 2, while in
	 * resIdSet027 they are 4 and 6.
	 */
	public static final int[] resIdSet069 = { 2130968781, 2130969455, 2130969481 };
	public static final int[] resIdSet070 = { 16843277, 2130968941, 2130968942, 2130968943, 2130968944, 2130969357, 2130969425, 
			2130969717, 2130969718, 2130969719 };
	public static final int[] resIdSet071 = { 16843191, 16843192, 16843193, 16843194, 2130969118, 2130969127, 2130969128, 
			2130969135, 2130969136, 2130969140 };
	public static final int[] resIdSet072 = { 16843237, 2130968716, 2130968783, 2130968785, 2130968786, 2130968787, 2130969439, 
			2130969458, 2130969461, 2130969517, 2130969523, 2130969524 };
	/**
	 * Same two ids as resIdSet074, in separate array objects. Its second id alone forms
	 * resIdSet115, where it moves to position 0.
	 */
	public static final int[] resIdSet073 = { 2130968704, 2130969689 };
	public static final int[] resIdSet074 = { 2130968704, 2130969689 };
	/**
	 * This pair also appears side by side in resIdSet023, resIdSet026, resIdSet045, resIdSet068,
	 * resIdSet072, resIdSet091, resIdSet105 and resIdSet120.
	 */
	public static final int[] resIdSet075 = { 2130969458, 2130969461 };
	public static final int[] resIdSet076 = { 16843958, 16844159, 2130969227 };
	public static final int[] resIdSet077 = { 16842804, 16844159, 2130969227 };
	/**
	 * Differs from resIdSet077 only at position 0 (16843958 against 16842804). Indexes 1 and 2
	 * read the same ids from both arrays.
	 */
	public static final int[] resIdSet078 = { 2130968831, 2130969142 };
	public static final int[] resIdSet079 = { 2130969351, 2130969528, 2130969638 };
	public static final int[] resIdSet080 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	public static final int[] resIdSet081 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 
			16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621, 
			2130968893, 2130969094, 2130969095, 2130969359, 2130969471, 2130969656 };
	public static final int[] resIdSet082 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969406, 
			2130969525 };
	/**
	 * Six consecutive ids, 2130969313 to 2130969318, so position 5 holds 2130969318.
	 */
	public static final int[] resIdSet083 = { 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318 };
	public static final int[] resIdSet084 = { 2130968624, 2130968625, 2130968962, 2130969341, 2130969343, 2130969386, 2130969417, 
			2130969418, 2130969419, 2130969671 };
	public static final int[] resIdSet085 = { 2130969361, 2130969364 };
	public static final int[] resIdSet086 = { 2130968628, 2130968929, 2130969153, 2130969319, 2130969342, 2130969475 };
	public static final int[] resIdSet087 = { 2130968945, 2130969154 };
	public static final int[] resIdSet088 = { 2130969569, 2130969570, 2130969571 };
	public static final int[] resIdSet089 = { 2130968651, 2130968979, 2130969117, 2130969122, 2130969123, 2130969126, 2130969138, 
			2130969139, 2130969140, 2130969146, 2130969305 };
	public static final int[] resIdSet090 = { 2130969070, 2130969306 };
	public static final int[] resIdSet091 = { 16842964, 16842973, 16843039, 2130968979, 2130969070, 2130969117, 2130969119, 
			2130969121, 2130969122, 2130969123, 2130969124, 2130969127, 2130969128, 2130969129, 2130969130, 
			2130969131, 2130969132, 2130969133, 2130969137, 2130969140, 2130969305, 2130969458, 2130969461 };
	public static final int[] resIdSet092 = { 2130968828, 2130969568 };
	public static final int[] resIdSet093 = { 2130968634, 2130968959, 2130968960, 2130968961, 2130969226, 2130969295, 2130969302,
			2130969347, 2130969355, 2130969366, 2130969440, 2130969500, 2130969501, 2130969502, 2130969503, 
			2130969504, 2130969657, 2130969658, 2130969659 };
	public static final int[] resIdSet094 = { 16843126, 16843465, 2130969367 };
	public static final int[] resIdSet095 = { 2130969514 };
	public static final int[] resIdSet096 = { 16842972, 16843551, 2130969195, 2130969342, 2130969698 };
	public static final int[] resIdSet097 = { 2130969290 };
	public static final int[] resIdSet098 = { 2130969310, 2130969691 };
	public static final int[] resIdSet099 = { 2130969369, 2130969375 };
	public static final int[] resIdSet100 = { 16842948, 16842987, 16842993, 2130969019, 2130969020, 2130969021, 2130969022, 
			2130969023, 2130969155, 2130969438, 2130969487, 2130969507 };
	public static final int[] resIdSet101 = { 2130969114 };
	public static final int[] resIdSet102 = { 2130968667 };
	public static final int[] resIdSet103 = { 16842970, 16843039, 16843296, 16843364, 2130968833, 2130968884, 2130968946, 
			2130969066, 2130969096, 2130969152, 2130969420, 2130969421, 2130969449, 2130969450, 2130969526, 
			2130969535, 2130969699 };
	/**
	 * Ten ids that skip 2130968916. The first five follow 2130968911 + p, but position 5 holds
	 * 2130968917, not 2130968916, and the offset stays one higher from there to position 9.
	 */
	public static final int[] resIdSet104 = { 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968917, 2130968918, 
			2130968919, 2130968920, 2130968921 };
	/**
	 * Positions 0 to 6 hold seven consecutive ids, 2130968900 to 2130968906. The last four entries
	 * leave that run.
	 */
	public static final int[] resIdSet105 = { 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 
			2130969458, 2130969461, 2130969523, 2130969524 };
	public static final int[] resIdSet106 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969068, 2130969069, 2130969144, 
			2130969145, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623, 2130969627, 2130969628, 
			2130969629, 2130969633, 2130969661, 2130969662, 2130969663, 2130969665 };
	public static final int[] resIdSet107 = { 2130969484, 2130969485, 2130969486 };
	public static final int[] resIdSet108 = { 16843039, 2130968612, 2130968626, 2130968648, 2130968651, 2130968652, 2130968979, 
			2130969296 };
	public static final int[] resIdSet109 = { 16842930, 16843126, 16843131, 16843362, 2130969401 };
	public static final int[] resIdSet110 = { 16842960, 2130968891 };
	/**
	 * Equal in content to resIdSet008. Code that compares these tables by reference treats the two
	 * as different.
	 */
	public static final int[] resIdSet111 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	/**
	 * One entry, so only index 0 is valid.
	 */
	public static final int[] resIdSet112 = { 16843161 };
	public static final int[] resIdSet113 = { 2130968947 };
	public static final int[] resIdSet114 = { 16843044, 16843045, 16843074, 2130969476, 2130969499, 2130969537, 2130969538, 
			2130969540, 2130969624, 2130969625, 2130969626, 2130969660, 2130969667, 2130969668 };
	public static final int[] resIdSet115 = { 2130969689 };
	public static final int[] resIdSet116 = { 16842754, 16842994, 16843087 };
	/**
	 * 26 entries. Positions 0 to 22 follow 2130969541 + p, but 2130969564 is absent. Position 23
	 * holds 2130969565, one more than the formula gives, and the last index is 25.
	 */
	public static final int[] resIdSet117 = { 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 
			2130969548, 2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 
			2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 
			2130969565, 2130969566, 2130969567 };
	public static final int[] resIdSet118 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 
			16843107, 16843108, 16843692, 16844165, 2130969050, 2130969059, 2130969572, 2130969606 };
	public static final int[] resIdSet119 = { 2130969604 };
	/**
	 * Exactly 65 entries, so the largest index constant, 64, is its last valid slot, holding
	 * 2130969534. Any growth or shrink of this list shifts or invalidates that slot.
	 */
	public static final int[] resIdSet120 = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968680, 2130968681, 2130968682, 
			2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 
			2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968983, 2130968984, 
			2130968985, 2130968986, 2130968987, 2130968988, 2130968992, 2130968993, 2130968994, 2130968995, 
			2130968996, 2130968997, 2130968998, 2130969001, 2130969072, 2130969073, 2130969074, 2130969075, 
			2130969080, 2130969081, 2130969082, 2130969083, 2130969381, 2130969382, 2130969383, 2130969384, 
			2130969385, 2130969394, 2130969395, 2130969396, 2130969403, 2130969404, 2130969405, 2130969458, 
			2130969461, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969532, 2130969533, 
			2130969534 };
	public static final int[] resIdSet121 = { 16842804, 2130968989, 2130968990 };
	public static final int[] resIdSet122 = { 16842927, 16843072, 2130968698, 2130968841, 2130968842, 2130968894, 2130968895, 
			2130968896, 2130968897, 2130968898, 2130968899, 2130969246, 2130969247, 2130969297, 2130969305, 
			2130969349, 2130969350, 2130969401, 2130969527, 2130969529, 2130969530, 2130969637, 2130969641, 
			2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648 };
	/**
	 * Seven entries, valid indexes 0 to 6. Only its last id comes from the higher range.
	 */
	public static final int[] resIdSet123 = { 16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968651 };
	public static final int[] resIdSet124 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 
			16843560, 16843770, 16843840, 2130969669 };
	public static final int[] resIdSet125 = { 16842960, 2130968641, 2130968887, 2130968888, 2130968975, 2130969154, 2130969339, 
			2130969386, 2130969508, 2130969670, 2130969672 };
	public static final int[] resIdSet126 = { 2130968891, 2130969434, 2130969435, 2130969436, 2130969437 };
	public static final int[] resIdSet127 = { 16842752, 16842970, 2130969371, 2130969374, 2130969616 };
	public static final int[] resIdSet128 = { 16842964, 2130968651, 2130968652 };
	/**
	 * One entry, so only index 0 is valid.
	 */
	public static final int[] resIdSet129 = { 16842948 };
	/**
	 * The last array, with three entries. Its first id, 16842960, also opens resIdSet110 and
	 * resIdSet125.
	 */
	public static final int[] resIdSet130 = { 16842960, 16842994, 16842995 };
}
