/*
 * Declares integer ID constants grouped by kind into three nested holder classes, Dimens, Ids and
 * Layouts, which callers read as Resources2.Dimens.dimen1 and similar. No method runs, no state
 * changes after class initialization, and no member depends on call order. Every field is a public
 * static final int set from a literal, so it is a compile-time constant that javac copies into
 * each class that reads it. Within the file every value is distinct, and the ranges do not
 * overlap: all Dimens values lie below all Ids values, which lie below both Layouts values.
 */
package app.resources;

/** リソースIDの定数 */
public final class Resources2 {

    /**
     * The only constructor is private, so code outside this class cannot create an instance, and
     * final blocks subclassing; the outer class serves purely as a namespace for the nested
     * holders, and no code here calls this constructor.
     */
    private Resources2() {
    }

    /**
     * Holds 660 constants, dimen1 through dimen660, whose values rise strictly in declaration
     * order from 2131165184 to 2131165943. That span covers 760 integers, so 100 of them carry no
     * name here; each step between neighbours is 1 or 2, never 0, which is why no two members
     * share a value. Since the values are sorted, a binary search over them works, but a midpoint
     * written as (a + b) / 2 overflows int: 2131165184 + 2131165186 exceeds 2147483647 and wraps
     * negative, whereas a + (b - a) / 2 stays in range.
     */
    public static final class Dimens {
        /**
         * dimen1 holds the lowest value in the file, 2131165184. The next integer, 2131165185,
         * belongs to no constant here, so dimen2 cannot be reached by adding 1 to dimen1; each ID
         * has to be read from its own named constant.
         */
        public static final int dimen1 = 2131165184;
        /**
         * dimen2 through dimen11 form a run of ten consecutive values, 2131165186 to 2131165195,
         * right after the first skipped integer.
         */
        public static final int dimen2 = 2131165186;
        public static final int dimen3 = 2131165187;
        public static final int dimen4 = 2131165188;
        public static final int dimen5 = 2131165189;
        public static final int dimen6 = 2131165190;
        public static final int dimen7 = 2131165191;
        public static final int dimen8 = 2131165192;
        public static final int dimen9 = 2131165193;
        public static final int dimen10 = 2131165194;
        public static final int dimen11 = 2131165195;
        /**
         * dimen12 starts after the skipped 2131165196, and runs of eleven members with a step of 1
         * follow from here: dimen12 to dimen22 covers 2131165197 to 2131165207, and 2131165208 is
         * skipped before dimen23.
         */
        public static final int dimen12 = 2131165197;
        public static final int dimen13 = 2131165198;
        public static final int dimen14 = 2131165199;
        public static final int dimen15 = 2131165200;
        public static final int dimen16 = 2131165201;
        public static final int dimen17 = 2131165202;
        public static final int dimen18 = 2131165203;
        public static final int dimen19 = 2131165204;
        public static final int dimen20 = 2131165205;
        public static final int dimen21 = 2131165206;
        public static final int dimen22 = 2131165207;
        /**
         * dimen23, 2131165209, follows the skipped 2131165208, so the step from dimen22 to dimen23
         * is 2 even though their names differ by one.
         */
        public static final int dimen23 = 2131165209;
        public static final int dimen24 = 2131165210;
        public static final int dimen25 = 2131165211;
        public static final int dimen26 = 2131165212;
        public static final int dimen27 = 2131165213;
        public static final int dimen28 = 2131165214;
        public static final int dimen29 = 2131165215;
        public static final int dimen30 = 2131165216;
        public static final int dimen31 = 2131165217;
        public static final int dimen32 = 2131165218;
        public static final int dimen33 = 2131165219;
        public static final int dimen34 = 2131165221;
        public static final int dimen35 = 2131165222;
        public static final int dimen36 = 2131165223;
        public static final int dimen37 = 2131165224;
        public static final int dimen38 = 2131165225;
        public static final int dimen39 = 2131165226;
        public static final int dimen40 = 2131165227;
        public static final int dimen41 = 2131165228;
        public static final int dimen42 = 2131165229;
        public static final int dimen43 = 2131165230;
        public static final int dimen44 = 2131165231;
        public static final int dimen45 = 2131165233;
        public static final int dimen46 = 2131165234;
        public static final int dimen47 = 2131165235;
        public static final int dimen48 = 2131165236;
        public static final int dimen49 = 2131165237;
        public static final int dimen50 = 2131165238;
        public static final int dimen51 = 2131165239;
        public static final int dimen52 = 2131165240;
        public static final int dimen53 = 2131165241;
        public static final int dimen54 = 2131165242;
        public static final int dimen55 = 2131165243;
        public static final int dimen56 = 2131165245;
        public static final int dimen57 = 2131165246;
        public static final int dimen58 = 2131165247;
        public static final int dimen59 = 2131165248;
        public static final int dimen60 = 2131165249;
        public static final int dimen61 = 2131165250;
        public static final int dimen62 = 2131165251;
        public static final int dimen63 = 2131165252;
        public static final int dimen64 = 2131165253;
        public static final int dimen65 = 2131165254;
        public static final int dimen66 = 2131165255;
        /**
         * Editing a literal such as this one reaches only the classes recompiled against it,
         * because each reading class holds its own inlined copy of the int; a class left unbuilt
         * keeps the old 2131165257.
         */
        public static final int dimen67 = 2131165257;
        public static final int dimen68 = 2131165258;
        public static final int dimen69 = 2131165259;
        public static final int dimen70 = 2131165260;
        public static final int dimen71 = 2131165261;
        public static final int dimen72 = 2131165262;
        public static final int dimen73 = 2131165263;
        public static final int dimen74 = 2131165264;
        public static final int dimen75 = 2131165265;
        public static final int dimen76 = 2131165266;
        public static final int dimen77 = 2131165267;
        public static final int dimen78 = 2131165269;
        public static final int dimen79 = 2131165270;
        public static final int dimen80 = 2131165271;
        public static final int dimen81 = 2131165272;
        public static final int dimen82 = 2131165273;
        public static final int dimen83 = 2131165274;
        public static final int dimen84 = 2131165275;
        public static final int dimen85 = 2131165276;
        public static final int dimen86 = 2131165277;
        public static final int dimen87 = 2131165278;
        public static final int dimen88 = 2131165279;
        public static final int dimen89 = 2131165281;
        public static final int dimen90 = 2131165282;
        public static final int dimen91 = 2131165283;
        public static final int dimen92 = 2131165284;
        public static final int dimen93 = 2131165285;
        public static final int dimen94 = 2131165286;
        public static final int dimen95 = 2131165287;
        public static final int dimen96 = 2131165288;
        public static final int dimen97 = 2131165289;
        public static final int dimen98 = 2131165290;
        public static final int dimen99 = 2131165291;
        /**
         * dimen100 is 2131165293, which is 109 above dimen1 rather than 99, because ten integers
         * were skipped before it (after dimen1, dimen11, dimen22 and so on up to dimen99). The
         * number in a name therefore does not give its offset from dimen1.
         */
        public static final int dimen100 = 2131165293;
        public static final int dimen101 = 2131165294;
        public static final int dimen102 = 2131165295;
        public static final int dimen103 = 2131165296;
        public static final int dimen104 = 2131165297;
        public static final int dimen105 = 2131165298;
        public static final int dimen106 = 2131165299;
        public static final int dimen107 = 2131165300;
        public static final int dimen108 = 2131165301;
        public static final int dimen109 = 2131165302;
        public static final int dimen110 = 2131165303;
        /**
         * dimen111 stands alone: the integers on both sides, 2131165304 and 2131165306, are
         * unnamed, so dimen110 = 2131165303, dimen111 = 2131165305 and dimen112 = 2131165307.
         */
        public static final int dimen111 = 2131165305;
        public static final int dimen112 = 2131165307;
        public static final int dimen113 = 2131165308;
        public static final int dimen114 = 2131165309;
        public static final int dimen115 = 2131165310;
        public static final int dimen116 = 2131165311;
        public static final int dimen117 = 2131165312;
        public static final int dimen118 = 2131165313;
        public static final int dimen119 = 2131165314;
        public static final int dimen120 = 2131165315;
        public static final int dimen121 = 2131165316;
        public static final int dimen122 = 2131165317;
        public static final int dimen123 = 2131165319;
        public static final int dimen124 = 2131165320;
        public static final int dimen125 = 2131165321;
        public static final int dimen126 = 2131165322;
        public static final int dimen127 = 2131165323;
        public static final int dimen128 = 2131165324;
        public static final int dimen129 = 2131165325;
        public static final int dimen130 = 2131165326;
        public static final int dimen131 = 2131165327;
        public static final int dimen132 = 2131165328;
        public static final int dimen133 = 2131165329;
        public static final int dimen134 = 2131165331;
        public static final int dimen135 = 2131165332;
        public static final int dimen136 = 2131165333;
        public static final int dimen137 = 2131165334;
        public static final int dimen138 = 2131165335;
        public static final int dimen139 = 2131165336;
        public static final int dimen140 = 2131165337;
        public static final int dimen141 = 2131165338;
        public static final int dimen142 = 2131165339;
        public static final int dimen143 = 2131165340;
        public static final int dimen144 = 2131165341;
        public static final int dimen145 = 2131165343;
        public static final int dimen146 = 2131165344;
        public static final int dimen147 = 2131165345;
        public static final int dimen148 = 2131165346;
        public static final int dimen149 = 2131165347;
        public static final int dimen150 = 2131165348;
        public static final int dimen151 = 2131165349;
        public static final int dimen152 = 2131165350;
        public static final int dimen153 = 2131165351;
        public static final int dimen154 = 2131165352;
        public static final int dimen155 = 2131165353;
        /**
         * dimen156, 2131165355, opens another eleven-member run, dimen156 to dimen166 (2131165355
         * to 2131165365), bounded by the unnamed 2131165354 and 2131165366.
         */
        public static final int dimen156 = 2131165355;
        public static final int dimen157 = 2131165356;
        public static final int dimen158 = 2131165357;
        public static final int dimen159 = 2131165358;
        public static final int dimen160 = 2131165359;
        public static final int dimen161 = 2131165360;
        public static final int dimen162 = 2131165361;
        public static final int dimen163 = 2131165362;
        public static final int dimen164 = 2131165363;
        public static final int dimen165 = 2131165364;
        public static final int dimen166 = 2131165365;
        public static final int dimen167 = 2131165367;
        public static final int dimen168 = 2131165368;
        public static final int dimen169 = 2131165369;
        public static final int dimen170 = 2131165370;
        public static final int dimen171 = 2131165371;
        public static final int dimen172 = 2131165372;
        public static final int dimen173 = 2131165373;
        public static final int dimen174 = 2131165374;
        public static final int dimen175 = 2131165375;
        public static final int dimen176 = 2131165376;
        public static final int dimen177 = 2131165377;
        public static final int dimen178 = 2131165379;
        public static final int dimen179 = 2131165380;
        public static final int dimen180 = 2131165381;
        public static final int dimen181 = 2131165382;
        public static final int dimen182 = 2131165383;
        public static final int dimen183 = 2131165384;
        public static final int dimen184 = 2131165385;
        public static final int dimen185 = 2131165386;
        public static final int dimen186 = 2131165387;
        public static final int dimen187 = 2131165388;
        public static final int dimen188 = 2131165389;
        public static final int dimen189 = 2131165391;
        public static final int dimen190 = 2131165392;
        public static final int dimen191 = 2131165393;
        public static final int dimen192 = 2131165394;
        public static final int dimen193 = 2131165395;
        public static final int dimen194 = 2131165396;
        public static final int dimen195 = 2131165397;
        public static final int dimen196 = 2131165398;
        public static final int dimen197 = 2131165399;
        public static final int dimen198 = 2131165400;
        public static final int dimen199 = 2131165401;
        public static final int dimen200 = 2131165403;
        public static final int dimen201 = 2131165404;
        public static final int dimen202 = 2131165405;
        public static final int dimen203 = 2131165406;
        public static final int dimen204 = 2131165407;
        public static final int dimen205 = 2131165408;
        public static final int dimen206 = 2131165409;
        public static final int dimen207 = 2131165410;
        public static final int dimen208 = 2131165411;
        public static final int dimen209 = 2131165412;
        public static final int dimen210 = 2131165413;
        public static final int dimen211 = 2131165415;
        public static final int dimen212 = 2131165416;
        public static final int dimen213 = 2131165417;
        public static final int dimen214 = 2131165418;
        public static final int dimen215 = 2131165419;
        public static final int dimen216 = 2131165420;
        public static final int dimen217 = 2131165421;
        public static final int dimen218 = 2131165422;
        public static final int dimen219 = 2131165423;
        public static final int dimen220 = 2131165424;
        public static final int dimen221 = 2131165425;
        /**
         * dimen222 (2131165427) is a single-member run like dimen111, with 2131165426 and
         * 2131165428 both unnamed; the same shape recurs at dimen333, dimen444 and dimen555.
         */
        public static final int dimen222 = 2131165427;
        public static final int dimen223 = 2131165429;
        public static final int dimen224 = 2131165430;
        public static final int dimen225 = 2131165431;
        public static final int dimen226 = 2131165432;
        public static final int dimen227 = 2131165433;
        public static final int dimen228 = 2131165434;
        public static final int dimen229 = 2131165435;
        public static final int dimen230 = 2131165436;
        public static final int dimen231 = 2131165437;
        public static final int dimen232 = 2131165438;
        public static final int dimen233 = 2131165439;
        public static final int dimen234 = 2131165441;
        public static final int dimen235 = 2131165442;
        public static final int dimen236 = 2131165443;
        public static final int dimen237 = 2131165444;
        public static final int dimen238 = 2131165445;
        public static final int dimen239 = 2131165446;
        public static final int dimen240 = 2131165447;
        public static final int dimen241 = 2131165448;
        public static final int dimen242 = 2131165449;
        public static final int dimen243 = 2131165450;
        public static final int dimen244 = 2131165451;
        public static final int dimen245 = 2131165453;
        public static final int dimen246 = 2131165454;
        public static final int dimen247 = 2131165455;
        public static final int dimen248 = 2131165456;
        public static final int dimen249 = 2131165457;
        public static final int dimen250 = 2131165458;
        public static final int dimen251 = 2131165459;
        public static final int dimen252 = 2131165460;
        public static final int dimen253 = 2131165461;
        public static final int dimen254 = 2131165462;
        public static final int dimen255 = 2131165463;
        public static final int dimen256 = 2131165465;
        public static final int dimen257 = 2131165466;
        public static final int dimen258 = 2131165467;
        public static final int dimen259 = 2131165468;
        public static final int dimen260 = 2131165469;
        public static final int dimen261 = 2131165470;
        public static final int dimen262 = 2131165471;
        public static final int dimen263 = 2131165472;
        public static final int dimen264 = 2131165473;
        public static final int dimen265 = 2131165474;
        public static final int dimen266 = 2131165475;
        public static final int dimen267 = 2131165477;
        public static final int dimen268 = 2131165478;
        public static final int dimen269 = 2131165479;
        public static final int dimen270 = 2131165480;
        public static final int dimen271 = 2131165481;
        public static final int dimen272 = 2131165482;
        public static final int dimen273 = 2131165483;
        public static final int dimen274 = 2131165484;
        public static final int dimen275 = 2131165485;
        public static final int dimen276 = 2131165486;
        public static final int dimen277 = 2131165487;
        public static final int dimen278 = 2131165489;
        public static final int dimen279 = 2131165490;
        public static final int dimen280 = 2131165491;
        public static final int dimen281 = 2131165492;
        public static final int dimen282 = 2131165493;
        public static final int dimen283 = 2131165494;
        public static final int dimen284 = 2131165495;
        public static final int dimen285 = 2131165496;
        public static final int dimen286 = 2131165497;
        public static final int dimen287 = 2131165498;
        public static final int dimen288 = 2131165499;
        /**
         * dimen289, 2131165501, opens a new run after the unnamed 2131165500; dimen289 minus
         * dimen1 is 317, which is 288 steps plus 29 skipped integers.
         */
        public static final int dimen289 = 2131165501;
        public static final int dimen290 = 2131165502;
        public static final int dimen291 = 2131165503;
        public static final int dimen292 = 2131165504;
        public static final int dimen293 = 2131165505;
        public static final int dimen294 = 2131165506;
        public static final int dimen295 = 2131165507;
        public static final int dimen296 = 2131165508;
        public static final int dimen297 = 2131165509;
        public static final int dimen298 = 2131165510;
        public static final int dimen299 = 2131165511;
        public static final int dimen300 = 2131165513;
        public static final int dimen301 = 2131165514;
        public static final int dimen302 = 2131165515;
        public static final int dimen303 = 2131165516;
        public static final int dimen304 = 2131165517;
        public static final int dimen305 = 2131165518;
        public static final int dimen306 = 2131165519;
        public static final int dimen307 = 2131165520;
        public static final int dimen308 = 2131165521;
        public static final int dimen309 = 2131165522;
        public static final int dimen310 = 2131165523;
        public static final int dimen311 = 2131165525;
        public static final int dimen312 = 2131165526;
        public static final int dimen313 = 2131165527;
        public static final int dimen314 = 2131165528;
        public static final int dimen315 = 2131165529;
        public static final int dimen316 = 2131165530;
        public static final int dimen317 = 2131165531;
        public static final int dimen318 = 2131165532;
        public static final int dimen319 = 2131165533;
        public static final int dimen320 = 2131165534;
        public static final int dimen321 = 2131165535;
        public static final int dimen322 = 2131165537;
        public static final int dimen323 = 2131165538;
        public static final int dimen324 = 2131165539;
        public static final int dimen325 = 2131165540;
        public static final int dimen326 = 2131165541;
        public static final int dimen327 = 2131165542;
        public static final int dimen328 = 2131165543;
        public static final int dimen329 = 2131165544;
        public static final int dimen330 = 2131165545;
        public static final int dimen331 = 2131165546;
        public static final int dimen332 = 2131165547;
        public static final int dimen333 = 2131165549;
        /**
         * dimen334, 2131165551, resumes the eleven-member runs after the lone dimen333; the run
         * dimen334 to dimen344 ends at 2131165561.
         */
        public static final int dimen334 = 2131165551;
        public static final int dimen335 = 2131165552;
        public static final int dimen336 = 2131165553;
        public static final int dimen337 = 2131165554;
        public static final int dimen338 = 2131165555;
        public static final int dimen339 = 2131165556;
        public static final int dimen340 = 2131165557;
        public static final int dimen341 = 2131165558;
        public static final int dimen342 = 2131165559;
        public static final int dimen343 = 2131165560;
        public static final int dimen344 = 2131165561;
        public static final int dimen345 = 2131165563;
        public static final int dimen346 = 2131165564;
        public static final int dimen347 = 2131165565;
        public static final int dimen348 = 2131165566;
        public static final int dimen349 = 2131165567;
        public static final int dimen350 = 2131165568;
        public static final int dimen351 = 2131165569;
        public static final int dimen352 = 2131165570;
        public static final int dimen353 = 2131165571;
        public static final int dimen354 = 2131165572;
        public static final int dimen355 = 2131165573;
        public static final int dimen356 = 2131165575;
        public static final int dimen357 = 2131165576;
        public static final int dimen358 = 2131165577;
        public static final int dimen359 = 2131165578;
        public static final int dimen360 = 2131165579;
        public static final int dimen361 = 2131165580;
        public static final int dimen362 = 2131165581;
        public static final int dimen363 = 2131165582;
        public static final int dimen364 = 2131165583;
        public static final int dimen365 = 2131165584;
        public static final int dimen366 = 2131165585;
        public static final int dimen367 = 2131165587;
        public static final int dimen368 = 2131165588;
        public static final int dimen369 = 2131165589;
        public static final int dimen370 = 2131165590;
        public static final int dimen371 = 2131165591;
        public static final int dimen372 = 2131165592;
        public static final int dimen373 = 2131165593;
        public static final int dimen374 = 2131165594;
        public static final int dimen375 = 2131165595;
        public static final int dimen376 = 2131165596;
        public static final int dimen377 = 2131165597;
        public static final int dimen378 = 2131165599;
        public static final int dimen379 = 2131165600;
        public static final int dimen380 = 2131165601;
        public static final int dimen381 = 2131165602;
        public static final int dimen382 = 2131165603;
        public static final int dimen383 = 2131165604;
        public static final int dimen384 = 2131165605;
        public static final int dimen385 = 2131165606;
        public static final int dimen386 = 2131165607;
        public static final int dimen387 = 2131165608;
        public static final int dimen388 = 2131165609;
        /**
         * Any mapping from a value back to a name finds no member for 2131165610, which sits
         * between dimen388 (2131165609) and dimen389 (2131165611); such in-range gaps have to be
         * handled as misses, not as neighbours.
         */
        public static final int dimen389 = 2131165611;
        public static final int dimen390 = 2131165612;
        public static final int dimen391 = 2131165613;
        public static final int dimen392 = 2131165614;
        public static final int dimen393 = 2131165615;
        public static final int dimen394 = 2131165616;
        public static final int dimen395 = 2131165617;
        public static final int dimen396 = 2131165618;
        public static final int dimen397 = 2131165619;
        public static final int dimen398 = 2131165620;
        public static final int dimen399 = 2131165621;
        public static final int dimen400 = 2131165623;
        public static final int dimen401 = 2131165624;
        public static final int dimen402 = 2131165625;
        public static final int dimen403 = 2131165626;
        public static final int dimen404 = 2131165627;
        public static final int dimen405 = 2131165628;
        public static final int dimen406 = 2131165629;
        public static final int dimen407 = 2131165630;
        public static final int dimen408 = 2131165631;
        public static final int dimen409 = 2131165632;
        public static final int dimen410 = 2131165633;
        public static final int dimen411 = 2131165635;
        public static final int dimen412 = 2131165636;
        public static final int dimen413 = 2131165637;
        public static final int dimen414 = 2131165638;
        public static final int dimen415 = 2131165639;
        public static final int dimen416 = 2131165640;
        public static final int dimen417 = 2131165641;
        public static final int dimen418 = 2131165642;
        public static final int dimen419 = 2131165643;
        public static final int dimen420 = 2131165644;
        public static final int dimen421 = 2131165645;
        public static final int dimen422 = 2131165647;
        public static final int dimen423 = 2131165648;
        public static final int dimen424 = 2131165649;
        public static final int dimen425 = 2131165650;
        public static final int dimen426 = 2131165651;
        public static final int dimen427 = 2131165652;
        public static final int dimen428 = 2131165653;
        public static final int dimen429 = 2131165654;
        public static final int dimen430 = 2131165655;
        public static final int dimen431 = 2131165656;
        public static final int dimen432 = 2131165657;
        public static final int dimen433 = 2131165659;
        public static final int dimen434 = 2131165660;
        public static final int dimen435 = 2131165661;
        public static final int dimen436 = 2131165662;
        public static final int dimen437 = 2131165663;
        public static final int dimen438 = 2131165664;
        public static final int dimen439 = 2131165665;
        public static final int dimen440 = 2131165666;
        public static final int dimen441 = 2131165667;
        public static final int dimen442 = 2131165668;
        public static final int dimen443 = 2131165669;
        public static final int dimen444 = 2131165671;
        /**
         * dimen445 = 2131165673 = dimen1 + 489, that is 444 steps plus 45 skipped integers, which
         * includes one skip on each side of the lone dimen444.
         */
        public static final int dimen445 = 2131165673;
        public static final int dimen446 = 2131165674;
        public static final int dimen447 = 2131165675;
        public static final int dimen448 = 2131165676;
        public static final int dimen449 = 2131165677;
        public static final int dimen450 = 2131165678;
        public static final int dimen451 = 2131165679;
        public static final int dimen452 = 2131165680;
        public static final int dimen453 = 2131165681;
        public static final int dimen454 = 2131165682;
        public static final int dimen455 = 2131165683;
        public static final int dimen456 = 2131165685;
        public static final int dimen457 = 2131165686;
        public static final int dimen458 = 2131165687;
        public static final int dimen459 = 2131165688;
        public static final int dimen460 = 2131165689;
        public static final int dimen461 = 2131165690;
        public static final int dimen462 = 2131165691;
        public static final int dimen463 = 2131165692;
        public static final int dimen464 = 2131165693;
        public static final int dimen465 = 2131165694;
        public static final int dimen466 = 2131165695;
        public static final int dimen467 = 2131165697;
        public static final int dimen468 = 2131165698;
        public static final int dimen469 = 2131165699;
        public static final int dimen470 = 2131165700;
        public static final int dimen471 = 2131165701;
        public static final int dimen472 = 2131165702;
        public static final int dimen473 = 2131165703;
        public static final int dimen474 = 2131165704;
        public static final int dimen475 = 2131165705;
        public static final int dimen476 = 2131165706;
        public static final int dimen477 = 2131165707;
        public static final int dimen478 = 2131165709;
        public static final int dimen479 = 2131165710;
        public static final int dimen480 = 2131165711;
        public static final int dimen481 = 2131165712;
        public static final int dimen482 = 2131165713;
        public static final int dimen483 = 2131165714;
        public static final int dimen484 = 2131165715;
        public static final int dimen485 = 2131165716;
        public static final int dimen486 = 2131165717;
        public static final int dimen487 = 2131165718;
        public static final int dimen488 = 2131165719;
        public static final int dimen489 = 2131165721;
        public static final int dimen490 = 2131165722;
        public static final int dimen491 = 2131165723;
        public static final int dimen492 = 2131165724;
        public static final int dimen493 = 2131165725;
        public static final int dimen494 = 2131165726;
        public static final int dimen495 = 2131165727;
        public static final int dimen496 = 2131165728;
        public static final int dimen497 = 2131165729;
        public static final int dimen498 = 2131165730;
        public static final int dimen499 = 2131165731;
        /**
         * Worked check of the skip count: dimen500 = 2131165733 = dimen1 + 549, made of 499 steps
         * plus 50 skipped integers.
         */
        public static final int dimen500 = 2131165733;
        public static final int dimen501 = 2131165734;
        public static final int dimen502 = 2131165735;
        public static final int dimen503 = 2131165736;
        public static final int dimen504 = 2131165737;
        public static final int dimen505 = 2131165738;
        public static final int dimen506 = 2131165739;
        public static final int dimen507 = 2131165740;
        public static final int dimen508 = 2131165741;
        public static final int dimen509 = 2131165742;
        public static final int dimen510 = 2131165743;
        public static final int dimen511 = 2131165745;
        public static final int dimen512 = 2131165746;
        public static final int dimen513 = 2131165747;
        public static final int dimen514 = 2131165748;
        public static final int dimen515 = 2131165749;
        public static final int dimen516 = 2131165750;
        public static final int dimen517 = 2131165751;
        public static final int dimen518 = 2131165752;
        public static final int dimen519 = 2131165753;
        public static final int dimen520 = 2131165754;
        public static final int dimen521 = 2131165755;
        /**
         * Reading a constant such as this one does not initialize Dimens or Resources2 at run
         * time, since a constant variable is resolved when the reading class is compiled.
         */
        public static final int dimen522 = 2131165757;
        public static final int dimen523 = 2131165758;
        public static final int dimen524 = 2131165759;
        public static final int dimen525 = 2131165760;
        public static final int dimen526 = 2131165761;
        public static final int dimen527 = 2131165762;
        public static final int dimen528 = 2131165763;
        public static final int dimen529 = 2131165764;
        public static final int dimen530 = 2131165765;
        public static final int dimen531 = 2131165766;
        public static final int dimen532 = 2131165767;
        public static final int dimen533 = 2131165769;
        public static final int dimen534 = 2131165770;
        public static final int dimen535 = 2131165771;
        public static final int dimen536 = 2131165772;
        public static final int dimen537 = 2131165773;
        public static final int dimen538 = 2131165774;
        public static final int dimen539 = 2131165775;
        public static final int dimen540 = 2131165776;
        public static final int dimen541 = 2131165777;
        public static final int dimen542 = 2131165778;
        public static final int dimen543 = 2131165779;
        /**
         * dimen544 to dimen554 (2131165781 to 2131165791) is the last full eleven-member run; the
         * spacing changes within the next few members.
         */
        public static final int dimen544 = 2131165781;
        public static final int dimen545 = 2131165782;
        public static final int dimen546 = 2131165783;
        public static final int dimen547 = 2131165784;
        public static final int dimen548 = 2131165785;
        public static final int dimen549 = 2131165786;
        public static final int dimen550 = 2131165787;
        public static final int dimen551 = 2131165788;
        public static final int dimen552 = 2131165789;
        public static final int dimen553 = 2131165790;
        public static final int dimen554 = 2131165791;
        /**
         * dimen555, 2131165793, is the last lone member with unnamed integers on both sides; after
         * it dimen556 and dimen557 are adjacent (2131165795, 2131165796), then 2131165797 is
         * skipped.
         */
        public static final int dimen555 = 2131165793;
        public static final int dimen556 = 2131165795;
        public static final int dimen557 = 2131165796;
        /**
         * From dimen558 (2131165798) to dimen601 (2131165884) every step is 2, so each odd integer
         * from 2131165799 to 2131165883 is unnamed, 43 in all.
         */
        public static final int dimen558 = 2131165798;
        public static final int dimen559 = 2131165800;
        public static final int dimen560 = 2131165802;
        public static final int dimen561 = 2131165804;
        public static final int dimen562 = 2131165806;
        public static final int dimen563 = 2131165808;
        public static final int dimen564 = 2131165810;
        public static final int dimen565 = 2131165812;
        public static final int dimen566 = 2131165814;
        public static final int dimen567 = 2131165816;
        public static final int dimen568 = 2131165818;
        public static final int dimen569 = 2131165820;
        /**
         * Worked example of the stride-2 run: dimen570 = 2131165798 + 2 × (570 − 558) = 2131165798
         * + 24 = 2131165822, matching the literal.
         */
        public static final int dimen570 = 2131165822;
        public static final int dimen571 = 2131165824;
        public static final int dimen572 = 2131165826;
        public static final int dimen573 = 2131165828;
        public static final int dimen574 = 2131165830;
        public static final int dimen575 = 2131165832;
        public static final int dimen576 = 2131165834;
        public static final int dimen577 = 2131165836;
        public static final int dimen578 = 2131165838;
        public static final int dimen579 = 2131165840;
        public static final int dimen580 = 2131165842;
        public static final int dimen581 = 2131165844;
        public static final int dimen582 = 2131165846;
        public static final int dimen583 = 2131165848;
        public static final int dimen584 = 2131165850;
        public static final int dimen585 = 2131165852;
        public static final int dimen586 = 2131165854;
        public static final int dimen587 = 2131165856;
        public static final int dimen588 = 2131165858;
        public static final int dimen589 = 2131165860;
        /**
         * Within that run, dimen n equals 2131165798 + 2 × (n − 558); for dimen590 that gives
         * 2131165798 + 64 = 2131165862.
         */
        public static final int dimen590 = 2131165862;
        public static final int dimen591 = 2131165864;
        public static final int dimen592 = 2131165866;
        public static final int dimen593 = 2131165868;
        public static final int dimen594 = 2131165870;
        public static final int dimen595 = 2131165872;
        public static final int dimen596 = 2131165874;
        public static final int dimen597 = 2131165876;
        public static final int dimen598 = 2131165878;
        public static final int dimen599 = 2131165880;
        public static final int dimen600 = 2131165882;
        /**
         * dimen601, 2131165884, ends the stride-2 run; its formula would put dimen602 at
         * 2131165886, but that literal is 2131165885, so the formula holds only up to this line.
         */
        public static final int dimen601 = 2131165884;
        /**
         * dimen602 through dimen660 form one unbroken run of 59 values, 2131165885 to 2131165943,
         * the longest in the class; here dimen n equals 2131165885 + (n − 602).
         */
        public static final int dimen602 = 2131165885;
        public static final int dimen603 = 2131165886;
        public static final int dimen604 = 2131165887;
        public static final int dimen605 = 2131165888;
        public static final int dimen606 = 2131165889;
        public static final int dimen607 = 2131165890;
        public static final int dimen608 = 2131165891;
        public static final int dimen609 = 2131165892;
        public static final int dimen610 = 2131165893;
        public static final int dimen611 = 2131165894;
        public static final int dimen612 = 2131165895;
        public static final int dimen613 = 2131165896;
        public static final int dimen614 = 2131165897;
        public static final int dimen615 = 2131165898;
        public static final int dimen616 = 2131165899;
        public static final int dimen617 = 2131165900;
        public static final int dimen618 = 2131165901;
        public static final int dimen619 = 2131165902;
        public static final int dimen620 = 2131165903;
        public static final int dimen621 = 2131165904;
        public static final int dimen622 = 2131165905;
        public static final int dimen623 = 2131165906;
        public static final int dimen624 = 2131165907;
        public static final int dimen625 = 2131165908;
        public static final int dimen626 = 2131165909;
        public static final int dimen627 = 2131165910;
        public static final int dimen628 = 2131165911;
        public static final int dimen629 = 2131165912;
        /**
         * Worked check of that rule: dimen630 = 2131165885 + 28 = 2131165913.
         */
        public static final int dimen630 = 2131165913;
        public static final int dimen631 = 2131165914;
        public static final int dimen632 = 2131165915;
        public static final int dimen633 = 2131165916;
        public static final int dimen634 = 2131165917;
        public static final int dimen635 = 2131165918;
        public static final int dimen636 = 2131165919;
        public static final int dimen637 = 2131165920;
        public static final int dimen638 = 2131165921;
        public static final int dimen639 = 2131165922;
        public static final int dimen640 = 2131165923;
        public static final int dimen641 = 2131165924;
        public static final int dimen642 = 2131165925;
        public static final int dimen643 = 2131165926;
        public static final int dimen644 = 2131165927;
        public static final int dimen645 = 2131165928;
        public static final int dimen646 = 2131165929;
        public static final int dimen647 = 2131165930;
        public static final int dimen648 = 2131165931;
        public static final int dimen649 = 2131165932;
        public static final int dimen650 = 2131165933;
        public static final int dimen651 = 2131165934;
        public static final int dimen652 = 2131165935;
        public static final int dimen653 = 2131165936;
        public static final int dimen654 = 2131165937;
        public static final int dimen655 = 2131165938;
        public static final int dimen656 = 2131165939;
        public static final int dimen657 = 2131165940;
        public static final int dimen658 = 2131165941;
        public static final int dimen659 = 2131165942;
        /**
         * dimen660 holds the highest Dimens value, 2131165943, which is 759 above dimen1 and
         * 197341 below Ids.idFirst, so among these constants a value between 2131165184 and
         * 2131165943 can only belong to this class.
         */
        public static final int dimen660 = 2131165943;

        /**
         * Private so Dimens is not instantiated from outside Resources2; every member is static,
         * so an instance would carry no data.
         */
        private Dimens() {
        }
    }

    /**
     * Holds four constants with consecutive values 2131363284 to 2131363287, no gaps. All four are
     * distinct compile-time constants, so any of them can share one switch as case labels without
     * a duplicate-label error.
     */
    public static final class Ids {
        /**
         * idFirst is the lowest Ids value; idSecond, idThird and idFourth sit at +1, +2 and +3
         * from it, but each is its own literal, so editing one does not move the others.
         */
        public static final int idFirst = 2131363284;
        public static final int idSecond = 2131363285;
        public static final int idThird = 2131363286;
        /**
         * idFourth, 2131363287, is the highest Ids value and lies 195242 below
         * Layouts.layoutFirst.
         */
        public static final int idFourth = 2131363287;

        /**
         * Private for the same reason as in Dimens: the holder only groups static constants.
         */
        private Ids() {
        }
    }

    /**
     * Holds two constants that are not adjacent: 2131558529 and 2131558669 differ by 140, and the
     * 139 integers between them belong to no member here.
     */
    public static final class Layouts {
        /**
         * layoutFirst is the lowest Layouts value and exceeds every Ids and Dimens value.
         */
        public static final int layoutFirst = 2131558529;
        /**
         * layoutSecond, 2131558669, is the largest constant here and sits 15924978 below
         * Integer.MAX_VALUE; adding any two of these IDs overflows int, since each exceeds half of
         * 2147483647.
         */
        public static final int layoutSecond = 2131558669;

        /**
         * Private, keeping Layouts a constant holder that nothing outside Resources2 can
         * instantiate.
         */
        private Layouts() {
        }
    }
}
