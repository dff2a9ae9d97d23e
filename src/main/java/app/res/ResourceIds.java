/*
 * Defines named int constants split across thirteen static nested holder classes, IdIds through
 * BoolIds, which contain only public static final fields and private constructors. Callers read
 * the fields directly. Each field is a constant variable with a literal initializer, so javac
 * copies its number into every class that refers to it, and no lookup happens at run time. No
 * state is shared and no call order is needed. Within each holder the values appear in ascending
 * order, and the value ranges of different holders never overlap, from AttrIds at the bottom to
 * DimenIds at the top.
 */
package app.res;

/**
 * Compiled resource identifiers, grouped by resource type. Each constant is named after its own value.
 */
public final class ResourceIds {

    /**
     * This constructor is private and the class is final, so code outside ResourceIds cannot
     * create or subclass it, and the outer class acts only as a namespace. Each holder below is
     * declared static, so a reference such as ResourceIds.IdIds.ID_2131361801 reaches its field
     * without any ResourceIds object, which matters because none can be made.
     */
    private ResourceIds() {
    }

    /**
     * Holds the largest group, with values from 2131361801 up to 2131365182, a span of 3381. Only
     * some numbers in that span have a constant: right after 2131361802 the next entry is
     * 2131361900, so 97 values are skipped. Code that needs a number not listed has no named field
     * here, and a new field should be placed by its value to keep the ascending order.
     */
    public static final class IdIds {
        /**
         * A caller writing ResourceIds.IdIds.ID_2131361801 gets the literal 2131361801 compiled
         * into its own class file, because Java inlines static final primitives that have constant
         * initializers. Changing the number on the right therefore has no effect on callers until
         * they are recompiled. Changing it without renaming the field leaves a name that no longer
         * matches its value, and the compiler will not catch that.
         */
        public static final int ID_2131361801 = 2131361801;
        public static final int ID_2131361802 = 2131361802;
        public static final int ID_2131361900 = 2131361900;
        public static final int ID_2131361901 = 2131361901;
        public static final int ID_2131361907 = 2131361907;
        public static final int ID_2131361911 = 2131361911;
        public static final int ID_2131361912 = 2131361912;
        public static final int ID_2131361963 = 2131361963;
        public static final int ID_2131361973 = 2131361973;
        public static final int ID_2131361974 = 2131361974;
        public static final int ID_2131361975 = 2131361975;
        public static final int ID_2131362126 = 2131362126;
        public static final int ID_2131362133 = 2131362133;
        public static final int ID_2131362274 = 2131362274;
        public static final int ID_2131362275 = 2131362275;
        public static final int ID_2131362276 = 2131362276;
        public static final int ID_2131362277 = 2131362277;
        public static final int ID_2131362312 = 2131362312;
        public static final int ID_2131362313 = 2131362313;
        public static final int ID_2131362314 = 2131362314;
        public static final int ID_2131362315 = 2131362315;
        public static final int ID_2131362316 = 2131362316;
        public static final int ID_2131362318 = 2131362318;
        public static final int ID_2131362319 = 2131362319;
        public static final int ID_2131362321 = 2131362321;
        public static final int ID_2131362322 = 2131362322;
        public static final int ID_2131362323 = 2131362323;
        public static final int ID_2131362324 = 2131362324;
        public static final int ID_2131362325 = 2131362325;
        public static final int ID_2131362326 = 2131362326;
        public static final int ID_2131362327 = 2131362327;
        public static final int ID_2131362328 = 2131362328;
        public static final int ID_2131362329 = 2131362329;
        public static final int ID_2131362330 = 2131362330;
        public static final int ID_2131362331 = 2131362331;
        public static final int ID_2131362332 = 2131362332;
        public static final int ID_2131362347 = 2131362347;
        public static final int ID_2131362416 = 2131362416;
        public static final int ID_2131362418 = 2131362418;
        public static final int ID_2131362419 = 2131362419;
        public static final int ID_2131362420 = 2131362420;
        public static final int ID_2131362421 = 2131362421;
        public static final int ID_2131362643 = 2131362643;
        public static final int ID_2131362644 = 2131362644;
        public static final int ID_2131362647 = 2131362647;
        public static final int ID_2131362657 = 2131362657;
        public static final int ID_2131362659 = 2131362659;
        public static final int ID_2131362731 = 2131362731;
        public static final int ID_2131362734 = 2131362734;
        public static final int ID_2131362736 = 2131362736;
        public static final int ID_2131362737 = 2131362737;
        public static final int ID_2131362738 = 2131362738;
        public static final int ID_2131362739 = 2131362739;
        public static final int ID_2131362740 = 2131362740;
        public static final int ID_2131362741 = 2131362741;
        public static final int ID_2131362744 = 2131362744;
        public static final int ID_2131362745 = 2131362745;
        public static final int ID_2131362746 = 2131362746;
        public static final int ID_2131362747 = 2131362747;
        public static final int ID_2131362856 = 2131362856;
        public static final int ID_2131362857 = 2131362857;
        public static final int ID_2131362917 = 2131362917;
        public static final int ID_2131362942 = 2131362942;
        public static final int ID_2131362965 = 2131362965;
        public static final int ID_2131362986 = 2131362986;
        public static final int ID_2131362987 = 2131362987;
        public static final int ID_2131363001 = 2131363001;
        public static final int ID_2131363014 = 2131363014;
        public static final int ID_2131363015 = 2131363015;
        public static final int ID_2131363016 = 2131363016;
        public static final int ID_2131363076 = 2131363076;
        public static final int ID_2131363111 = 2131363111;
        public static final int ID_2131363117 = 2131363117;
        public static final int ID_2131363220 = 2131363220;
        public static final int ID_2131363222 = 2131363222;
        public static final int ID_2131363223 = 2131363223;
        public static final int ID_2131363236 = 2131363236;
        public static final int ID_2131363237 = 2131363237;
        public static final int ID_2131363275 = 2131363275;
        public static final int ID_2131363276 = 2131363276;
        public static final int ID_2131363277 = 2131363277;
        public static final int ID_2131363278 = 2131363278;
        public static final int ID_2131363345 = 2131363345;
        public static final int ID_2131363358 = 2131363358;
        public static final int ID_2131363434 = 2131363434;
        public static final int ID_2131363435 = 2131363435;
        public static final int ID_2131363443 = 2131363443;
        public static final int ID_2131363445 = 2131363445;
        public static final int ID_2131363446 = 2131363446;
        public static final int ID_2131363447 = 2131363447;
        public static final int ID_2131363448 = 2131363448;
        public static final int ID_2131363450 = 2131363450;
        public static final int ID_2131363451 = 2131363451;
        public static final int ID_2131363452 = 2131363452;
        public static final int ID_2131363453 = 2131363453;
        public static final int ID_2131363454 = 2131363454;
        public static final int ID_2131363455 = 2131363455;
        public static final int ID_2131363456 = 2131363456;
        public static final int ID_2131363457 = 2131363457;
        public static final int ID_2131363458 = 2131363458;
        public static final int ID_2131363459 = 2131363459;
        public static final int ID_2131363460 = 2131363460;
        public static final int ID_2131363466 = 2131363466;
        public static final int ID_2131363477 = 2131363477;
        public static final int ID_2131363478 = 2131363478;
        public static final int ID_2131363481 = 2131363481;
        public static final int ID_2131363483 = 2131363483;
        public static final int ID_2131363484 = 2131363484;
        public static final int ID_2131363485 = 2131363485;
        public static final int ID_2131363486 = 2131363486;
        public static final int ID_2131363487 = 2131363487;
        public static final int ID_2131363500 = 2131363500;
        public static final int ID_2131363512 = 2131363512;
        public static final int ID_2131363514 = 2131363514;
        public static final int ID_2131363515 = 2131363515;
        public static final int ID_2131363516 = 2131363516;
        public static final int ID_2131363518 = 2131363518;
        public static final int ID_2131363519 = 2131363519;
        public static final int ID_2131363522 = 2131363522;
        public static final int ID_2131363525 = 2131363525;
        public static final int ID_2131363528 = 2131363528;
        public static final int ID_2131363529 = 2131363529;
        public static final int ID_2131363530 = 2131363530;
        public static final int ID_2131363531 = 2131363531;
        public static final int ID_2131363532 = 2131363532;
        public static final int ID_2131363533 = 2131363533;
        /**
         * From here to ID_2131363631 the entries form an unbroken run of 34 consecutive values,
         * 2131363598 through 2131363631, one field per line. Adding a number inside this run would
         * repeat an existing name, and Java rejects two fields with the same name in one class. So
         * while names keep matching values, a repeated number is caught at compile time.
         */
        public static final int ID_2131363598 = 2131363598;
        public static final int ID_2131363599 = 2131363599;
        public static final int ID_2131363600 = 2131363600;
        public static final int ID_2131363601 = 2131363601;
        public static final int ID_2131363602 = 2131363602;
        public static final int ID_2131363603 = 2131363603;
        public static final int ID_2131363604 = 2131363604;
        public static final int ID_2131363605 = 2131363605;
        public static final int ID_2131363606 = 2131363606;
        public static final int ID_2131363607 = 2131363607;
        public static final int ID_2131363608 = 2131363608;
        public static final int ID_2131363609 = 2131363609;
        public static final int ID_2131363610 = 2131363610;
        public static final int ID_2131363611 = 2131363611;
        public static final int ID_2131363612 = 2131363612;
        public static final int ID_2131363613 = 2131363613;
        public static final int ID_2131363614 = 2131363614;
        public static final int ID_2131363615 = 2131363615;
        public static final int ID_2131363616 = 2131363616;
        public static final int ID_2131363617 = 2131363617;
        public static final int ID_2131363618 = 2131363618;
        public static final int ID_2131363619 = 2131363619;
        public static final int ID_2131363620 = 2131363620;
        public static final int ID_2131363621 = 2131363621;
        public static final int ID_2131363622 = 2131363622;
        public static final int ID_2131363623 = 2131363623;
        public static final int ID_2131363624 = 2131363624;
        public static final int ID_2131363625 = 2131363625;
        public static final int ID_2131363626 = 2131363626;
        public static final int ID_2131363627 = 2131363627;
        public static final int ID_2131363628 = 2131363628;
        public static final int ID_2131363629 = 2131363629;
        public static final int ID_2131363630 = 2131363630;
        public static final int ID_2131363631 = 2131363631;
        public static final int ID_2131363658 = 2131363658;
        public static final int ID_2131363659 = 2131363659;
        public static final int ID_2131363660 = 2131363660;
        /**
         * Another unbroken run starts here: 2131363673 through 2131363703 gives 31 consecutive
         * constants, followed by a jump to 2131363719. The 15 numbers from 2131363704 to
         * 2131363718 have no entries, so none of them can be referred to by name in this holder.
         */
        public static final int ID_2131363673 = 2131363673;
        public static final int ID_2131363674 = 2131363674;
        public static final int ID_2131363675 = 2131363675;
        public static final int ID_2131363676 = 2131363676;
        public static final int ID_2131363677 = 2131363677;
        public static final int ID_2131363678 = 2131363678;
        public static final int ID_2131363679 = 2131363679;
        public static final int ID_2131363680 = 2131363680;
        public static final int ID_2131363681 = 2131363681;
        public static final int ID_2131363682 = 2131363682;
        public static final int ID_2131363683 = 2131363683;
        public static final int ID_2131363684 = 2131363684;
        public static final int ID_2131363685 = 2131363685;
        public static final int ID_2131363686 = 2131363686;
        public static final int ID_2131363687 = 2131363687;
        public static final int ID_2131363688 = 2131363688;
        public static final int ID_2131363689 = 2131363689;
        public static final int ID_2131363690 = 2131363690;
        public static final int ID_2131363691 = 2131363691;
        public static final int ID_2131363692 = 2131363692;
        public static final int ID_2131363693 = 2131363693;
        public static final int ID_2131363694 = 2131363694;
        public static final int ID_2131363695 = 2131363695;
        public static final int ID_2131363696 = 2131363696;
        public static final int ID_2131363697 = 2131363697;
        public static final int ID_2131363698 = 2131363698;
        public static final int ID_2131363699 = 2131363699;
        public static final int ID_2131363700 = 2131363700;
        public static final int ID_2131363701 = 2131363701;
        public static final int ID_2131363702 = 2131363702;
        public static final int ID_2131363703 = 2131363703;
        public static final int ID_2131363719 = 2131363719;
        public static final int ID_2131363726 = 2131363726;
        public static final int ID_2131363728 = 2131363728;
        public static final int ID_2131363729 = 2131363729;
        public static final int ID_2131363739 = 2131363739;
        public static final int ID_2131363743 = 2131363743;
        public static final int ID_2131363744 = 2131363744;
        public static final int ID_2131363884 = 2131363884;
        public static final int ID_2131363924 = 2131363924;
        public static final int ID_2131363939 = 2131363939;
        public static final int ID_2131363941 = 2131363941;
        public static final int ID_2131363943 = 2131363943;
        public static final int ID_2131363944 = 2131363944;
        public static final int ID_2131363945 = 2131363945;
        public static final int ID_2131363946 = 2131363946;
        public static final int ID_2131363947 = 2131363947;
        public static final int ID_2131363948 = 2131363948;
        public static final int ID_2131363955 = 2131363955;
        public static final int ID_2131363965 = 2131363965;
        public static final int ID_2131363966 = 2131363966;
        public static final int ID_2131363985 = 2131363985;
        public static final int ID_2131363991 = 2131363991;
        public static final int ID_2131363995 = 2131363995;
        public static final int ID_2131364076 = 2131364076;
        public static final int ID_2131364077 = 2131364077;
        public static final int ID_2131364078 = 2131364078;
        public static final int ID_2131364079 = 2131364079;
        public static final int ID_2131364080 = 2131364080;
        public static final int ID_2131364102 = 2131364102;
        public static final int ID_2131364196 = 2131364196;
        public static final int ID_2131364197 = 2131364197;
        public static final int ID_2131364205 = 2131364205;
        public static final int ID_2131364206 = 2131364206;
        public static final int ID_2131364207 = 2131364207;
        public static final int ID_2131364254 = 2131364254;
        public static final int ID_2131364255 = 2131364255;
        public static final int ID_2131364260 = 2131364260;
        public static final int ID_2131364261 = 2131364261;
        public static final int ID_2131364264 = 2131364264;
        public static final int ID_2131364272 = 2131364272;
        public static final int ID_2131364273 = 2131364273;
        public static final int ID_2131364274 = 2131364274;
        public static final int ID_2131364275 = 2131364275;
        public static final int ID_2131364278 = 2131364278;
        public static final int ID_2131364291 = 2131364291;
        public static final int ID_2131364292 = 2131364292;
        public static final int ID_2131364304 = 2131364304;
        public static final int ID_2131364322 = 2131364322;
        public static final int ID_2131364323 = 2131364323;
        public static final int ID_2131364329 = 2131364329;
        public static final int ID_2131364330 = 2131364330;
        public static final int ID_2131364331 = 2131364331;
        public static final int ID_2131364337 = 2131364337;
        public static final int ID_2131364349 = 2131364349;
        /**
         * The sixteen values 2131364368 through 2131364383 are consecutive, one per line. The next
         * entry, 2131364408, is 25 higher, so the end of this dense group shows plainly in the
         * numbers.
         */
        public static final int ID_2131364368 = 2131364368;
        public static final int ID_2131364369 = 2131364369;
        public static final int ID_2131364370 = 2131364370;
        public static final int ID_2131364371 = 2131364371;
        public static final int ID_2131364372 = 2131364372;
        public static final int ID_2131364373 = 2131364373;
        public static final int ID_2131364374 = 2131364374;
        public static final int ID_2131364375 = 2131364375;
        public static final int ID_2131364376 = 2131364376;
        public static final int ID_2131364377 = 2131364377;
        public static final int ID_2131364378 = 2131364378;
        public static final int ID_2131364379 = 2131364379;
        public static final int ID_2131364380 = 2131364380;
        public static final int ID_2131364381 = 2131364381;
        public static final int ID_2131364382 = 2131364382;
        public static final int ID_2131364383 = 2131364383;
        public static final int ID_2131364408 = 2131364408;
        public static final int ID_2131364435 = 2131364435;
        public static final int ID_2131364462 = 2131364462;
        public static final int ID_2131364463 = 2131364463;
        public static final int ID_2131364464 = 2131364464;
        public static final int ID_2131364465 = 2131364465;
        public static final int ID_2131364512 = 2131364512;
        public static final int ID_2131364607 = 2131364607;
        public static final int ID_2131364615 = 2131364615;
        public static final int ID_2131364670 = 2131364670;
        public static final int ID_2131364694 = 2131364694;
        public static final int ID_2131364702 = 2131364702;
        public static final int ID_2131364704 = 2131364704;
        public static final int ID_2131364770 = 2131364770;
        public static final int ID_2131364772 = 2131364772;
        public static final int ID_2131364774 = 2131364774;
        public static final int ID_2131364780 = 2131364780;
        public static final int ID_2131364781 = 2131364781;
        public static final int ID_2131364784 = 2131364784;
        public static final int ID_2131364785 = 2131364785;
        public static final int ID_2131364786 = 2131364786;
        public static final int ID_2131364787 = 2131364787;
        public static final int ID_2131364788 = 2131364788;
        public static final int ID_2131364789 = 2131364789;
        public static final int ID_2131364790 = 2131364790;
        public static final int ID_2131364791 = 2131364791;
        public static final int ID_2131364792 = 2131364792;
        public static final int ID_2131364794 = 2131364794;
        public static final int ID_2131364795 = 2131364795;
        public static final int ID_2131364797 = 2131364797;
        public static final int ID_2131364799 = 2131364799;
        public static final int ID_2131364807 = 2131364807;
        public static final int ID_2131364808 = 2131364808;
        public static final int ID_2131364851 = 2131364851;
        public static final int ID_2131364857 = 2131364857;
        public static final int ID_2131364858 = 2131364858;
        public static final int ID_2131364859 = 2131364859;
        public static final int ID_2131364909 = 2131364909;
        public static final int ID_2131364927 = 2131364927;
        public static final int ID_2131364928 = 2131364928;
        public static final int ID_2131364929 = 2131364929;
        public static final int ID_2131364930 = 2131364930;
        public static final int ID_2131364931 = 2131364931;
        public static final int ID_2131364932 = 2131364932;
        public static final int ID_2131364933 = 2131364933;
        public static final int ID_2131364934 = 2131364934;
        public static final int ID_2131364935 = 2131364935;
        public static final int ID_2131364936 = 2131364936;
        public static final int ID_2131364937 = 2131364937;
        public static final int ID_2131364938 = 2131364938;
        public static final int ID_2131364939 = 2131364939;
        public static final int ID_2131364940 = 2131364940;
        /**
         * The step from ID_2131364940 to this field skips exactly one number, 2131364941. This
         * splits the run that began at 2131364927 into 14 values before the gap and 14 values,
         * from 2131364942 to 2131364955 and counting this one, after it.
         */
        public static final int ID_2131364942 = 2131364942;
        public static final int ID_2131364943 = 2131364943;
        public static final int ID_2131364944 = 2131364944;
        public static final int ID_2131364945 = 2131364945;
        public static final int ID_2131364946 = 2131364946;
        public static final int ID_2131364947 = 2131364947;
        public static final int ID_2131364948 = 2131364948;
        public static final int ID_2131364949 = 2131364949;
        public static final int ID_2131364950 = 2131364950;
        public static final int ID_2131364951 = 2131364951;
        public static final int ID_2131364952 = 2131364952;
        public static final int ID_2131364953 = 2131364953;
        public static final int ID_2131364954 = 2131364954;
        public static final int ID_2131364955 = 2131364955;
        public static final int ID_2131364958 = 2131364958;
        public static final int ID_2131364959 = 2131364959;
        public static final int ID_2131364960 = 2131364960;
        public static final int ID_2131364961 = 2131364961;
        public static final int ID_2131364962 = 2131364962;
        public static final int ID_2131364963 = 2131364963;
        public static final int ID_2131364969 = 2131364969;
        public static final int ID_2131364972 = 2131364972;
        public static final int ID_2131364973 = 2131364973;
        public static final int ID_2131364974 = 2131364974;
        public static final int ID_2131364975 = 2131364975;
        public static final int ID_2131364976 = 2131364976;
        public static final int ID_2131364977 = 2131364977;
        public static final int ID_2131364978 = 2131364978;
        public static final int ID_2131364979 = 2131364979;
        public static final int ID_2131364980 = 2131364980;
        public static final int ID_2131364981 = 2131364981;
        public static final int ID_2131364982 = 2131364982;
        public static final int ID_2131364983 = 2131364983;
        public static final int ID_2131364984 = 2131364984;
        public static final int ID_2131364985 = 2131364985;
        public static final int ID_2131364986 = 2131364986;
        public static final int ID_2131364987 = 2131364987;
        public static final int ID_2131364988 = 2131364988;
        public static final int ID_2131364989 = 2131364989;
        public static final int ID_2131365020 = 2131365020;
        public static final int ID_2131365021 = 2131365021;
        public static final int ID_2131365022 = 2131365022;
        public static final int ID_2131365053 = 2131365053;
        public static final int ID_2131365054 = 2131365054;
        public static final int ID_2131365055 = 2131365055;
        public static final int ID_2131365056 = 2131365056;
        public static final int ID_2131365057 = 2131365057;
        public static final int ID_2131365058 = 2131365058;
        public static final int ID_2131365059 = 2131365059;
        public static final int ID_2131365063 = 2131365063;
        public static final int ID_2131365065 = 2131365065;
        public static final int ID_2131365072 = 2131365072;
        public static final int ID_2131365075 = 2131365075;
        public static final int ID_2131365078 = 2131365078;
        public static final int ID_2131365079 = 2131365079;
        public static final int ID_2131365080 = 2131365080;
        public static final int ID_2131365081 = 2131365081;
        public static final int ID_2131365082 = 2131365082;
        public static final int ID_2131365083 = 2131365083;
        public static final int ID_2131365084 = 2131365084;
        public static final int ID_2131365085 = 2131365085;
        public static final int ID_2131365086 = 2131365086;
        public static final int ID_2131365096 = 2131365096;
        public static final int ID_2131365154 = 2131365154;
        public static final int ID_2131365175 = 2131365175;
        /**
         * This is the highest IdIds value, 2131365182. The nearest larger value in any other
         * holder is the lowest LayoutIds entry, 2131558428, which is 193246 higher, so in the
         * listed data an int from IdIds never equals one from LayoutIds.
         */
        public static final int ID_2131365182 = 2131365182;

        /**
         * Without an explicit constructor, javac would add a public no-argument one, and callers
         * could write new ResourceIds.IdIds() to get an object with no instance members. Declaring
         * it private blocks that for code outside ResourceIds.
         */
        private IdIds() {
        }
    }

    /**
     * Holds the four lowest values in the file as two adjacent pairs: 2130771998 and 2130771999,
     * then 2130772014 and 2130772015, with the fourteen numbers in between left out. Every other
     * holder starts higher; the next lowest is BoolIds at 2131099696.
     */
    public static final class AttrIds {
        public static final int ATTR_2130771998 = 2130771998;
        public static final int ATTR_2130771999 = 2130771999;
        public static final int ATTR_2130772014 = 2130772014;
        public static final int ATTR_2130772015 = 2130772015;

        /**
         * Under Java's nesting rules, this private constructor can still be called from anywhere
         * inside ResourceIds. No shown code calls it, so no AttrIds object is created.
         */
        private AttrIds() {
        }
    }

    /**
     * Spans 2132017160 to 2132018288, a range of 1128. It sits between StringIds, whose top value
     * is 2131951963, and DimenIds, which begins at 2132148224. Values come in small bunches, such
     * as 2132017502 through 2132017505, with wide jumps between them, such as the jump of 377 from
     * 2132017540 to 2132017917.
     */
    public static final class ColorIds {
        /**
         * COLOR_2132017160 and COLOR_2132017163 are three apart, with 2132017161 and 2132017162
         * missing. Every field here has a literal value, so initialization does not depend on
         * declaration order, and entries can be moved when re-sorting without changing any value.
         */
        public static final int COLOR_2132017160 = 2132017160;
        public static final int COLOR_2132017163 = 2132017163;
        public static final int COLOR_2132017475 = 2132017475;
        public static final int COLOR_2132017476 = 2132017476;
        public static final int COLOR_2132017502 = 2132017502;
        public static final int COLOR_2132017503 = 2132017503;
        public static final int COLOR_2132017504 = 2132017504;
        public static final int COLOR_2132017505 = 2132017505;
        public static final int COLOR_2132017540 = 2132017540;
        /**
         * This value stands alone: the previous entry is 377 lower and the next, 2132018285, is
         * 368 higher. After it, four consecutive values, 2132018285 through 2132018288, close the
         * holder.
         */
        public static final int COLOR_2132017917 = 2132017917;
        public static final int COLOR_2132018285 = 2132018285;
        public static final int COLOR_2132018286 = 2132018286;
        public static final int COLOR_2132018287 = 2132018287;
        public static final int COLOR_2132018288 = 2132018288;

        private ColorIds() {
        }
    }

    /**
     * Covers 2131230845 to 2131231235, a span of 390. It lies above IntegerIds, which tops out at
     * 2131166026, and below AnimIds, which starts at 2131296256. Entries are mostly short runs
     * broken by small gaps; for example, 2131230849 follows 2131230846 with two values missing.
     */
    public static final class DrawableIds {
        /**
         * These fields are compile-time constants, so they can be used as case labels in a switch
         * over an int. Two labels with the same value in one switch fail to compile. Because the
         * names here track the values, two distinct DrawableIds fields give two distinct labels.
         */
        public static final int DRAWABLE_2131230845 = 2131230845;
        public static final int DRAWABLE_2131230846 = 2131230846;
        public static final int DRAWABLE_2131230849 = 2131230849;
        public static final int DRAWABLE_2131230853 = 2131230853;
        public static final int DRAWABLE_2131230855 = 2131230855;
        public static final int DRAWABLE_2131230856 = 2131230856;
        public static final int DRAWABLE_2131230857 = 2131230857;
        public static final int DRAWABLE_2131230858 = 2131230858;
        public static final int DRAWABLE_2131230861 = 2131230861;
        public static final int DRAWABLE_2131230862 = 2131230862;
        public static final int DRAWABLE_2131230863 = 2131230863;
        public static final int DRAWABLE_2131230864 = 2131230864;
        public static final int DRAWABLE_2131230865 = 2131230865;
        public static final int DRAWABLE_2131230866 = 2131230866;
        public static final int DRAWABLE_2131230875 = 2131230875;
        public static final int DRAWABLE_2131230876 = 2131230876;
        public static final int DRAWABLE_2131230877 = 2131230877;
        public static final int DRAWABLE_2131230878 = 2131230878;
        public static final int DRAWABLE_2131230899 = 2131230899;
        public static final int DRAWABLE_2131230905 = 2131230905;
        public static final int DRAWABLE_2131230906 = 2131230906;
        public static final int DRAWABLE_2131230988 = 2131230988;
        public static final int DRAWABLE_2131230989 = 2131230989;
        public static final int DRAWABLE_2131230990 = 2131230990;
        public static final int DRAWABLE_2131231003 = 2131231003;
        public static final int DRAWABLE_2131231004 = 2131231004;
        public static final int DRAWABLE_2131231006 = 2131231006;
        public static final int DRAWABLE_2131231007 = 2131231007;
        public static final int DRAWABLE_2131231008 = 2131231008;
        public static final int DRAWABLE_2131231014 = 2131231014;
        public static final int DRAWABLE_2131231018 = 2131231018;
        public static final int DRAWABLE_2131231021 = 2131231021;
        public static final int DRAWABLE_2131231022 = 2131231022;
        public static final int DRAWABLE_2131231023 = 2131231023;
        public static final int DRAWABLE_2131231024 = 2131231024;
        public static final int DRAWABLE_2131231026 = 2131231026;
        public static final int DRAWABLE_2131231028 = 2131231028;
        public static final int DRAWABLE_2131231034 = 2131231034;
        public static final int DRAWABLE_2131231035 = 2131231035;
        public static final int DRAWABLE_2131231036 = 2131231036;
        public static final int DRAWABLE_2131231037 = 2131231037;
        public static final int DRAWABLE_2131231038 = 2131231038;
        public static final int DRAWABLE_2131231039 = 2131231039;
        public static final int DRAWABLE_2131231043 = 2131231043;
        public static final int DRAWABLE_2131231044 = 2131231044;
        public static final int DRAWABLE_2131231045 = 2131231045;
        public static final int DRAWABLE_2131231046 = 2131231046;
        public static final int DRAWABLE_2131231050 = 2131231050;
        public static final int DRAWABLE_2131231051 = 2131231051;
        public static final int DRAWABLE_2131231053 = 2131231053;
        public static final int DRAWABLE_2131231058 = 2131231058;
        public static final int DRAWABLE_2131231059 = 2131231059;
        public static final int DRAWABLE_2131231060 = 2131231060;
        public static final int DRAWABLE_2131231061 = 2131231061;
        public static final int DRAWABLE_2131231062 = 2131231062;
        public static final int DRAWABLE_2131231063 = 2131231063;
        public static final int DRAWABLE_2131231065 = 2131231065;
        public static final int DRAWABLE_2131231068 = 2131231068;
        public static final int DRAWABLE_2131231069 = 2131231069;
        public static final int DRAWABLE_2131231072 = 2131231072;
        public static final int DRAWABLE_2131231074 = 2131231074;
        public static final int DRAWABLE_2131231076 = 2131231076;
        public static final int DRAWABLE_2131231077 = 2131231077;
        public static final int DRAWABLE_2131231078 = 2131231078;
        public static final int DRAWABLE_2131231079 = 2131231079;
        public static final int DRAWABLE_2131231080 = 2131231080;
        public static final int DRAWABLE_2131231081 = 2131231081;
        public static final int DRAWABLE_2131231082 = 2131231082;
        public static final int DRAWABLE_2131231083 = 2131231083;
        public static final int DRAWABLE_2131231084 = 2131231084;
        public static final int DRAWABLE_2131231086 = 2131231086;
        public static final int DRAWABLE_2131231087 = 2131231087;
        public static final int DRAWABLE_2131231088 = 2131231088;
        public static final int DRAWABLE_2131231089 = 2131231089;
        public static final int DRAWABLE_2131231090 = 2131231090;
        public static final int DRAWABLE_2131231091 = 2131231091;
        public static final int DRAWABLE_2131231092 = 2131231092;
        public static final int DRAWABLE_2131231095 = 2131231095;
        public static final int DRAWABLE_2131231096 = 2131231096;
        public static final int DRAWABLE_2131231097 = 2131231097;
        public static final int DRAWABLE_2131231099 = 2131231099;
        public static final int DRAWABLE_2131231100 = 2131231100;
        public static final int DRAWABLE_2131231101 = 2131231101;
        public static final int DRAWABLE_2131231102 = 2131231102;
        public static final int DRAWABLE_2131231104 = 2131231104;
        /**
         * 2131231136 is isolated on both sides: it is 32 above 2131231104 and 38 below 2131231174.
         * Any new value in that stretch belongs between these three entries to keep the order.
         */
        public static final int DRAWABLE_2131231136 = 2131231136;
        public static final int DRAWABLE_2131231174 = 2131231174;
        public static final int DRAWABLE_2131231177 = 2131231177;
        public static final int DRAWABLE_2131231178 = 2131231178;
        public static final int DRAWABLE_2131231179 = 2131231179;
        public static final int DRAWABLE_2131231192 = 2131231192;
        public static final int DRAWABLE_2131231193 = 2131231193;
        public static final int DRAWABLE_2131231194 = 2131231194;
        public static final int DRAWABLE_2131231196 = 2131231196;
        public static final int DRAWABLE_2131231199 = 2131231199;
        public static final int DRAWABLE_2131231200 = 2131231200;
        public static final int DRAWABLE_2131231201 = 2131231201;
        public static final int DRAWABLE_2131231202 = 2131231202;
        public static final int DRAWABLE_2131231203 = 2131231203;
        public static final int DRAWABLE_2131231204 = 2131231204;
        public static final int DRAWABLE_2131231205 = 2131231205;
        public static final int DRAWABLE_2131231206 = 2131231206;
        public static final int DRAWABLE_2131231207 = 2131231207;
        public static final int DRAWABLE_2131231209 = 2131231209;
        public static final int DRAWABLE_2131231210 = 2131231210;
        public static final int DRAWABLE_2131231211 = 2131231211;
        public static final int DRAWABLE_2131231212 = 2131231212;
        public static final int DRAWABLE_2131231213 = 2131231213;
        public static final int DRAWABLE_2131231214 = 2131231214;
        public static final int DRAWABLE_2131231216 = 2131231216;
        public static final int DRAWABLE_2131231218 = 2131231218;
        public static final int DRAWABLE_2131231219 = 2131231219;
        public static final int DRAWABLE_2131231220 = 2131231220;
        public static final int DRAWABLE_2131231221 = 2131231221;
        public static final int DRAWABLE_2131231222 = 2131231222;
        public static final int DRAWABLE_2131231223 = 2131231223;
        public static final int DRAWABLE_2131231224 = 2131231224;
        public static final int DRAWABLE_2131231226 = 2131231226;
        public static final int DRAWABLE_2131231228 = 2131231228;
        /**
         * The last five entries, 2131231231 through 2131231235, are consecutive, and the last of
         * them is the top of DrawableIds. The next value in any holder is the bottom of AnimIds,
         * 2131296256.
         */
        public static final int DRAWABLE_2131231231 = 2131231231;
        public static final int DRAWABLE_2131231232 = 2131231232;
        public static final int DRAWABLE_2131231233 = 2131231233;
        public static final int DRAWABLE_2131231234 = 2131231234;
        public static final int DRAWABLE_2131231235 = 2131231235;

        private DrawableIds() {
        }
    }

    /**
     * Holds five consecutive values, 2131689472 through 2131689476, with no gaps, so every number
     * in that range has exactly one field. The group sits between LayoutIds, which ends at
     * 2131558685, and MenuIds, which begins at 2131755008.
     */
    public static final class RawIds {
        public static final int RAW_2131689472 = 2131689472;
        public static final int RAW_2131689473 = 2131689473;
        public static final int RAW_2131689474 = 2131689474;
        public static final int RAW_2131689475 = 2131689475;
        public static final int RAW_2131689476 = 2131689476;

        private RawIds() {
        }
    }

    /**
     * Holds only two values, 2131166025 and 2131166026, next to each other. They fall between
     * BoolIds, which ends at 2131100345, and DrawableIds, which starts at 2131230845, so they
     * match no constant in any other holder.
     */
    public static final class IntegerIds {
        public static final int INTEGER_2131166025 = 2131166025;
        public static final int INTEGER_2131166026 = 2131166026;

        /**
         * Reflection could still call this constructor after setAccessible(true), but ordinary
         * code outside ResourceIds cannot. IntegerIds is reached only through its two static
         * fields.
         */
        private IntegerIds() {
        }
    }

    /**
     * Holds the four highest values in the file, 2132148224 through 2132148228, with 2132148226
     * absent. The largest, 2132148228, is 15335419 below Integer.MAX_VALUE (2147483647), so it
     * fits a signed int. A literal above that limit would be a compile error for an int field, not
     * a silent wraparound.
     */
    public static final class DimenIds {
        public static final int DIMEN_2132148224 = 2132148224;
        public static final int DIMEN_2132148225 = 2132148225;
        public static final int DIMEN_2132148227 = 2132148227;
        public static final int DIMEN_2132148228 = 2132148228;

        private DimenIds() {
        }
    }

    /**
     * Ranges from 2131951643 to 2131951963, a span of 320. It sits above StyleIds, whose top is
     * 2131886088, and below ColorIds, which starts at 2132017160. The longest run is 2131951922
     * through 2131951929, eight consecutive values, after which the eight numbers 2131951930 to
     * 2131951937 are skipped before 2131951938.
     */
    public static final class StringIds {
        /**
         * The opening entry 2131951643 is followed by 2131951648, with the four numbers between
         * them left out. The gaps in this holder vary from one number to several dozen, so the
         * position of a new entry has to be found by comparing values.
         */
        public static final int STRING_2131951643 = 2131951643;
        public static final int STRING_2131951648 = 2131951648;
        public static final int STRING_2131951651 = 2131951651;
        public static final int STRING_2131951652 = 2131951652;
        public static final int STRING_2131951661 = 2131951661;
        public static final int STRING_2131951686 = 2131951686;
        public static final int STRING_2131951687 = 2131951687;
        public static final int STRING_2131951688 = 2131951688;
        public static final int STRING_2131951689 = 2131951689;
        public static final int STRING_2131951692 = 2131951692;
        public static final int STRING_2131951693 = 2131951693;
        public static final int STRING_2131951696 = 2131951696;
        public static final int STRING_2131951697 = 2131951697;
        public static final int STRING_2131951698 = 2131951698;
        public static final int STRING_2131951699 = 2131951699;
        public static final int STRING_2131951700 = 2131951700;
        public static final int STRING_2131951703 = 2131951703;
        public static final int STRING_2131951704 = 2131951704;
        /**
         * 2131951764 is 60 above the previous entry, 2131951704, and the 59 numbers between them
         * have no fields. It is followed closely by the run 2131951768 through 2131951772.
         */
        public static final int STRING_2131951764 = 2131951764;
        public static final int STRING_2131951768 = 2131951768;
        public static final int STRING_2131951769 = 2131951769;
        public static final int STRING_2131951770 = 2131951770;
        public static final int STRING_2131951771 = 2131951771;
        public static final int STRING_2131951772 = 2131951772;
        public static final int STRING_2131951774 = 2131951774;
        public static final int STRING_2131951779 = 2131951779;
        public static final int STRING_2131951780 = 2131951780;
        public static final int STRING_2131951781 = 2131951781;
        public static final int STRING_2131951805 = 2131951805;
        public static final int STRING_2131951834 = 2131951834;
        public static final int STRING_2131951900 = 2131951900;
        public static final int STRING_2131951901 = 2131951901;
        public static final int STRING_2131951902 = 2131951902;
        public static final int STRING_2131951903 = 2131951903;
        public static final int STRING_2131951904 = 2131951904;
        public static final int STRING_2131951905 = 2131951905;
        public static final int STRING_2131951907 = 2131951907;
        public static final int STRING_2131951922 = 2131951922;
        public static final int STRING_2131951923 = 2131951923;
        public static final int STRING_2131951924 = 2131951924;
        public static final int STRING_2131951925 = 2131951925;
        public static final int STRING_2131951926 = 2131951926;
        public static final int STRING_2131951927 = 2131951927;
        public static final int STRING_2131951928 = 2131951928;
        public static final int STRING_2131951929 = 2131951929;
        public static final int STRING_2131951938 = 2131951938;
        public static final int STRING_2131951940 = 2131951940;
        public static final int STRING_2131951941 = 2131951941;
        public static final int STRING_2131951942 = 2131951942;
        public static final int STRING_2131951943 = 2131951943;
        public static final int STRING_2131951944 = 2131951944;
        public static final int STRING_2131951945 = 2131951945;
        public static final int STRING_2131951946 = 2131951946;
        public static final int STRING_2131951949 = 2131951949;
        public static final int STRING_2131951951 = 2131951951;
        public static final int STRING_2131951952 = 2131951952;
        public static final int STRING_2131951955 = 2131951955;
        public static final int STRING_2131951956 = 2131951956;
        public static final int STRING_2131951957 = 2131951957;
        public static final int STRING_2131951959 = 2131951959;
        public static final int STRING_2131951960 = 2131951960;
        public static final int STRING_2131951961 = 2131951961;
        public static final int STRING_2131951962 = 2131951962;
        public static final int STRING_2131951963 = 2131951963;

        private StringIds() {
        }
    }

    /**
     * Seven values from 2131886081 to 2131886088, consecutive except that 2131886083 is skipped.
     * The holder sits between MenuIds, which ends at 2131755030, and StringIds, which starts at
     * 2131951643.
     */
    public static final class StyleIds {
        public static final int STYLE_2131886081 = 2131886081;
        public static final int STYLE_2131886082 = 2131886082;
        public static final int STYLE_2131886084 = 2131886084;
        public static final int STYLE_2131886085 = 2131886085;
        public static final int STYLE_2131886086 = 2131886086;
        public static final int STYLE_2131886087 = 2131886087;
        public static final int STYLE_2131886088 = 2131886088;

        private StyleIds() {
        }
    }

    /**
     * Five values: 2131296256, then 2131296259 after a gap of two, then 2131296267 through
     * 2131296269 in a row. They lie above DrawableIds, which ends at 2131231235, and below IdIds,
     * which starts at 2131361801.
     */
    public static final class AnimIds {
        public static final int ANIM_2131296256 = 2131296256;
        public static final int ANIM_2131296259 = 2131296259;
        public static final int ANIM_2131296267 = 2131296267;
        public static final int ANIM_2131296268 = 2131296268;
        public static final int ANIM_2131296269 = 2131296269;

        private AnimIds() {
        }
    }

    /**
     * Spans 2131558428 to 2131558685, a range of 257. It opens with 13 consecutive values,
     * 2131558428 through 2131558440, skips 2131558441, then continues with 25 more, 2131558442
     * through 2131558466. So the first 38 layouts cover a block of 39 numbers.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_2131558428 = 2131558428;
        public static final int LAYOUT_2131558429 = 2131558429;
        public static final int LAYOUT_2131558430 = 2131558430;
        public static final int LAYOUT_2131558431 = 2131558431;
        public static final int LAYOUT_2131558432 = 2131558432;
        public static final int LAYOUT_2131558433 = 2131558433;
        public static final int LAYOUT_2131558434 = 2131558434;
        public static final int LAYOUT_2131558435 = 2131558435;
        public static final int LAYOUT_2131558436 = 2131558436;
        public static final int LAYOUT_2131558437 = 2131558437;
        public static final int LAYOUT_2131558438 = 2131558438;
        public static final int LAYOUT_2131558439 = 2131558439;
        public static final int LAYOUT_2131558440 = 2131558440;
        public static final int LAYOUT_2131558442 = 2131558442;
        public static final int LAYOUT_2131558443 = 2131558443;
        public static final int LAYOUT_2131558444 = 2131558444;
        public static final int LAYOUT_2131558445 = 2131558445;
        public static final int LAYOUT_2131558446 = 2131558446;
        public static final int LAYOUT_2131558447 = 2131558447;
        public static final int LAYOUT_2131558448 = 2131558448;
        public static final int LAYOUT_2131558449 = 2131558449;
        public static final int LAYOUT_2131558450 = 2131558450;
        public static final int LAYOUT_2131558451 = 2131558451;
        public static final int LAYOUT_2131558452 = 2131558452;
        public static final int LAYOUT_2131558453 = 2131558453;
        public static final int LAYOUT_2131558454 = 2131558454;
        public static final int LAYOUT_2131558455 = 2131558455;
        public static final int LAYOUT_2131558456 = 2131558456;
        public static final int LAYOUT_2131558457 = 2131558457;
        public static final int LAYOUT_2131558458 = 2131558458;
        public static final int LAYOUT_2131558459 = 2131558459;
        public static final int LAYOUT_2131558460 = 2131558460;
        public static final int LAYOUT_2131558461 = 2131558461;
        public static final int LAYOUT_2131558462 = 2131558462;
        public static final int LAYOUT_2131558463 = 2131558463;
        public static final int LAYOUT_2131558464 = 2131558464;
        public static final int LAYOUT_2131558465 = 2131558465;
        public static final int LAYOUT_2131558466 = 2131558466;
        /**
         * After 2131558466, the three numbers 2131558467 to 2131558469 are skipped, and a further
         * run of 13 values, 2131558470 through 2131558482, follows.
         */
        public static final int LAYOUT_2131558470 = 2131558470;
        public static final int LAYOUT_2131558471 = 2131558471;
        public static final int LAYOUT_2131558472 = 2131558472;
        public static final int LAYOUT_2131558473 = 2131558473;
        public static final int LAYOUT_2131558474 = 2131558474;
        public static final int LAYOUT_2131558475 = 2131558475;
        public static final int LAYOUT_2131558476 = 2131558476;
        public static final int LAYOUT_2131558477 = 2131558477;
        public static final int LAYOUT_2131558478 = 2131558478;
        public static final int LAYOUT_2131558479 = 2131558479;
        public static final int LAYOUT_2131558480 = 2131558480;
        public static final int LAYOUT_2131558481 = 2131558481;
        public static final int LAYOUT_2131558482 = 2131558482;
        public static final int LAYOUT_2131558488 = 2131558488;
        public static final int LAYOUT_2131558491 = 2131558491;
        public static final int LAYOUT_2131558495 = 2131558495;
        public static final int LAYOUT_2131558497 = 2131558497;
        public static final int LAYOUT_2131558514 = 2131558514;
        public static final int LAYOUT_2131558515 = 2131558515;
        public static final int LAYOUT_2131558516 = 2131558516;
        public static final int LAYOUT_2131558518 = 2131558518;
        public static final int LAYOUT_2131558519 = 2131558519;
        public static final int LAYOUT_2131558520 = 2131558520;
        public static final int LAYOUT_2131558522 = 2131558522;
        public static final int LAYOUT_2131558523 = 2131558523;
        public static final int LAYOUT_2131558524 = 2131558524;
        public static final int LAYOUT_2131558525 = 2131558525;
        public static final int LAYOUT_2131558526 = 2131558526;
        public static final int LAYOUT_2131558527 = 2131558527;
        public static final int LAYOUT_2131558528 = 2131558528;
        public static final int LAYOUT_2131558532 = 2131558532;
        /**
         * The 19 values 2131558542 through 2131558560 form the last long run. Past it the entries
         * thin out, with a jump of 76 from 2131558569 to 2131558645.
         */
        public static final int LAYOUT_2131558542 = 2131558542;
        public static final int LAYOUT_2131558543 = 2131558543;
        public static final int LAYOUT_2131558544 = 2131558544;
        public static final int LAYOUT_2131558545 = 2131558545;
        public static final int LAYOUT_2131558546 = 2131558546;
        public static final int LAYOUT_2131558547 = 2131558547;
        public static final int LAYOUT_2131558548 = 2131558548;
        public static final int LAYOUT_2131558549 = 2131558549;
        public static final int LAYOUT_2131558550 = 2131558550;
        public static final int LAYOUT_2131558551 = 2131558551;
        public static final int LAYOUT_2131558552 = 2131558552;
        public static final int LAYOUT_2131558553 = 2131558553;
        public static final int LAYOUT_2131558554 = 2131558554;
        public static final int LAYOUT_2131558555 = 2131558555;
        public static final int LAYOUT_2131558556 = 2131558556;
        public static final int LAYOUT_2131558557 = 2131558557;
        public static final int LAYOUT_2131558558 = 2131558558;
        public static final int LAYOUT_2131558559 = 2131558559;
        public static final int LAYOUT_2131558560 = 2131558560;
        public static final int LAYOUT_2131558569 = 2131558569;
        public static final int LAYOUT_2131558645 = 2131558645;
        public static final int LAYOUT_2131558646 = 2131558646;
        public static final int LAYOUT_2131558647 = 2131558647;
        public static final int LAYOUT_2131558648 = 2131558648;
        public static final int LAYOUT_2131558649 = 2131558649;
        public static final int LAYOUT_2131558665 = 2131558665;
        public static final int LAYOUT_2131558666 = 2131558666;
        public static final int LAYOUT_2131558667 = 2131558667;
        public static final int LAYOUT_2131558668 = 2131558668;
        public static final int LAYOUT_2131558673 = 2131558673;
        public static final int LAYOUT_2131558677 = 2131558677;
        public static final int LAYOUT_2131558678 = 2131558678;
        public static final int LAYOUT_2131558679 = 2131558679;
        public static final int LAYOUT_2131558680 = 2131558680;
        public static final int LAYOUT_2131558681 = 2131558681;
        public static final int LAYOUT_2131558682 = 2131558682;
        /**
         * 2131558685 is the top of LayoutIds and sits three above 2131558682. The next value held
         * anywhere is the first RawIds entry, 2131689472.
         */
        public static final int LAYOUT_2131558685 = 2131558685;

        private LayoutIds() {
        }
    }

    /**
     * Spans 2131755008 to 2131755030, a range of 22. The values 2131755010, 2131755011, 2131755015
     * and 2131755016 are absent, and from 2131755017 to the end the 14 values run without a break.
     * The holder sits above RawIds, which ends at 2131689476, and below StyleIds, which starts at
     * 2131886081.
     */
    public static final class MenuIds {
        public static final int MENU_2131755008 = 2131755008;
        public static final int MENU_2131755009 = 2131755009;
        public static final int MENU_2131755012 = 2131755012;
        public static final int MENU_2131755013 = 2131755013;
        public static final int MENU_2131755014 = 2131755014;
        public static final int MENU_2131755017 = 2131755017;
        public static final int MENU_2131755018 = 2131755018;
        public static final int MENU_2131755019 = 2131755019;
        public static final int MENU_2131755020 = 2131755020;
        public static final int MENU_2131755021 = 2131755021;
        public static final int MENU_2131755022 = 2131755022;
        public static final int MENU_2131755023 = 2131755023;
        public static final int MENU_2131755024 = 2131755024;
        public static final int MENU_2131755025 = 2131755025;
        public static final int MENU_2131755026 = 2131755026;
        public static final int MENU_2131755027 = 2131755027;
        public static final int MENU_2131755028 = 2131755028;
        public static final int MENU_2131755029 = 2131755029;
        public static final int MENU_2131755030 = 2131755030;

        private MenuIds() {
        }
    }

    /**
     * Spans 2131099696 to 2131100345, a range of 649, just above AttrIds and below IntegerIds. The
     * longest run is the ten consecutive values 2131100316 through 2131100325. After it, 15
     * numbers are skipped before a closing run of five, 2131100341 through 2131100345.
     */
    public static final class BoolIds {
        public static final int BOOL_2131099696 = 2131099696;
        public static final int BOOL_2131099697 = 2131099697;
        public static final int BOOL_2131099717 = 2131099717;
        public static final int BOOL_2131099718 = 2131099718;
        public static final int BOOL_2131099719 = 2131099719;
        public static final int BOOL_2131099720 = 2131099720;
        public static final int BOOL_2131099721 = 2131099721;
        public static final int BOOL_2131099722 = 2131099722;
        /**
         * 2131099772 and 2131099796 each stand alone, 50 and 24 above the entries before them. The
         * jump from 2131099796 to 2131100316 is 520, the widest gap in this holder.
         */
        public static final int BOOL_2131099772 = 2131099772;
        public static final int BOOL_2131099796 = 2131099796;
        public static final int BOOL_2131100316 = 2131100316;
        public static final int BOOL_2131100317 = 2131100317;
        public static final int BOOL_2131100318 = 2131100318;
        public static final int BOOL_2131100319 = 2131100319;
        public static final int BOOL_2131100320 = 2131100320;
        public static final int BOOL_2131100321 = 2131100321;
        public static final int BOOL_2131100322 = 2131100322;
        public static final int BOOL_2131100323 = 2131100323;
        public static final int BOOL_2131100324 = 2131100324;
        public static final int BOOL_2131100325 = 2131100325;
        public static final int BOOL_2131100341 = 2131100341;
        public static final int BOOL_2131100342 = 2131100342;
        public static final int BOOL_2131100343 = 2131100343;
        public static final int BOOL_2131100344 = 2131100344;
        public static final int BOOL_2131100345 = 2131100345;

        /**
         * Like the other holders' constructors, this one replaces the implicit public constructor.
         * BoolIds has no instance fields or methods, so an object of it would carry nothing.
         */
        private BoolIds() {
        }
    }
}
