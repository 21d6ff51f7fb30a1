/*
 * Holds fixed lookup tables of two- and four-character Chinese strings as public static arrays,
 * with no methods that read or change them, so callers index them directly and must keep each
 * index below that array's length. The arrays are mutable, so an element written by one caller is
 * seen by all others. Several tables are rotations or mirrored halves of one another, so editing
 * one means editing its partners to match. Loading the class also runs a static block that queries
 * Android's external storage directories.
 */
package app.reminder;

import android.os.Environment;

import java.io.File;

public class StorageTables {

    // The storage paths are only computed here; none of them is kept.
    static {
        // Runs once, on first use of the class, so the first read of any table also triggers these
        // Environment calls; the "" + prefix and String.valueOf each turn the returned File into
        // its path text.
        String externalfolder = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String rootfolder = String.valueOf(Environment.getExternalStorageDirectory());
        String separator = File.separator;
        String dcimfolder = rootfolder + separator + "DCIM" + separator + "Camera";
        // Concatenating the File with a String goes through File.toString, giving the same path
        // text as rootfolder.
        String dcimroot = Environment.getExternalStorageDirectory() + separator + "DCIM";
        String cameraalt = Environment.getExternalStorageDirectory() + separator + "相机";
    }


    /**
     * 24 pairs; entries 12 to 23 repeat entries 0 to 11 with the two characters swapped, e.g.
     * index 0 is "午子" and index 12 is "子午".
     */
    public static String[] lunarBranchTable = {"午子" , "丁癸" , "未丑" , "坤艮" , "申寅" , "庚甲" , "酉卯" ,
            "辛乙" , "戌辰" , "乾巽" , "亥巳" , "壬丙" ,
            "子午" , "癸丁" , "丑未" , "艮坤" , "寅申" , "甲庚" , "卯酉" ,
            "乙辛" , "辰戌" , "巽乾" , "巳亥" , "丙壬"};

    /**
     * Eight single characters, unlike the paired tables around it.
     */
    public static String[] trigramTableB = {"离", "坤" , "兑" , "乾" , "坎" , "艮" , "震" , "巽"};

    /**
     * Like trigramTableD and numberPairTable, 8 pairs whose entries 4 to 7 swap the characters of
     * entries 0 to 3, e.g. "坤乾" at 0 and "乾坤" at 4.
     */
    public static String[] trigramTableC = {"坤乾" , "震巽" , "离坎" , "兑艮" , "乾坤" , "巽震" , "坎离" , "艮兑"};

    public static String[] trigramTableD = {"坎离" , "艮坤" , "震兑" , "巽乾" , "离坎" , "坤艮" , "兑震" , "乾巽"};

    public static String[] numberPairTable = {"一九" , "八二" , "三七" , "四六" , "九一" , "二八" , "七三" , "六四"};

    /**
     * Same 24 pairs as lunarBranchTable with its halves exchanged: entry i equals
     * lunarBranchTable[(i + 12) % 24], so index 0 holds "子午".
     */
    public static String[] lunarBranchTableAlt = {"子午" , "癸丁" , "丑未" , "艮坤" , "寅申" , "甲庚" , "卯酉" ,
            "乙辛" , "辰戌" , "巽乾" , "巳亥" , "丙壬" ,
            "午子" , "丁癸" , "未丑" , "坤艮" , "申寅" , "庚甲" , "酉卯" ,
            "辛乙" , "戌辰" , "乾巽" , "亥巳" , "壬丙"};

    /**
     * 71 entries, not all of four characters: "正正" has two, and entries such as "戊午正" or "正乙丑"
     * have three, so code that splits entries at fixed offsets must handle these shorter strings.
     */
    public static String[] hexagramTableG = {
            "庚子丙午", "壬子戊午", "正正",
            "乙丑辛未", "丁丑癸未", "己丑乙未", "辛丑丁未", "癸丑己未", "正正",
            "丙寅壬申", "戊寅甲申", "庚寅丙申", "壬寅戊申", "甲寅庚申", "正正",
            "丁卯癸酉", "己卯乙酉", "辛卯丁酉", "癸卯己酉", "乙卯辛酉", "正正",
            "戊辰甲戌", "庚辰丙戌", "壬辰戊戌", "甲辰庚戌", "丙辰壬戌", "正正",
            "己巳乙亥", "辛巳丁亥", "癸巳己亥", "乙巳辛亥", "丁巳癸亥", "正正",
            "庚午甲子", "壬午丙子", "甲午庚子", "丙午壬子", "戊午正",
            "正乙丑", "辛未丁丑", "癸未己丑", "乙未辛丑", "丁未癸丑", "己未正",
            "正丙寅", "壬申戊寅", "甲申庚寅", "丙申壬寅", "戊申甲寅", "庚申正",
            "正丁卯", "癸酉己卯", "乙酉辛卯", "丁酉癸卯", "己酉乙卯", "辛酉正",
            "正戊辰", "甲戌庚辰", "丙戌壬辰", "戊戌甲辰", "庚戌丙辰", "壬戌正",
            "正己巳", "乙亥辛巳", "丁亥癸巳", "己亥乙巳", "辛亥丁巳", "癸亥正",
            "正庚午", "甲子壬午", "丙子甲午"};

    /**
     * 120 four-character entries grouped by second character: 8 in the first group, 10 in each of
     * the next 11, and 2 at the end, so the first group's ten entries wrap around the array end.
     */
    public static String[] hexagramTableH = {
            "戊子戊午", "庚子庚午", "壬子壬午", "甲子甲午", "丙子丙午", "戊子戊午", "庚子庚午", "壬子壬午",
            "乙丑乙未", "丁丑丁未", "己丑己未", "辛丑辛未", "癸丑癸未", "乙丑乙未", "丁丑丁未", "己丑己未", "辛丑辛未", "癸丑癸未",
            "甲寅甲申", "丙寅丙申", "戊寅戊申", "庚寅庚申", "壬寅壬申", "甲寅甲申", "丙寅丙申", "戊寅戊申", "庚寅庚申", "壬寅壬申",
            "乙卯乙酉", "丁卯丁酉", "己卯己酉", "辛卯辛酉", "癸卯癸酉", "乙卯乙酉", "丁卯丁酉", "己卯己酉", "辛卯辛酉", "癸卯癸酉",
            "甲辰甲戌", "丙辰丙戌", "戊辰戊戌", "庚辰庚戌", "壬辰壬戌", "甲辰甲戌", "丙辰丙戌", "戊辰戊戌", "庚辰庚戌", "壬辰壬戌",
            "乙巳乙亥", "丁巳丁亥", "己巳己亥", "辛巳辛亥", "癸巳癸亥", "乙巳乙亥", "丁巳丁亥", "己巳己亥", "辛巳辛亥", "癸巳癸亥",
            "甲午甲子", "丙午丙子", "戊午戊子", "庚午庚子", "壬午壬子", "甲午甲子", "丙午丙子", "戊午戊子", "庚午庚子", "壬午壬子",
            "乙未乙丑", "丁未丁丑", "己未己丑", "辛未辛丑", "癸未癸丑", "乙未乙丑", "丁未丁丑", "己未己丑", "辛未辛丑", "癸未癸丑",
            "甲申甲寅", "丙申丙寅", "戊申戊寅", "庚申庚寅", "壬申壬寅", "甲申甲寅", "丙申丙寅", "戊申戊寅", "庚申庚寅", "壬申壬寅",
            "乙酉乙卯", "丁酉丁卯", "己酉己卯", "辛酉辛卯", "癸酉癸卯", "乙酉乙卯", "丁酉丁卯", "己酉己卯", "辛酉辛卯", "癸酉癸卯",
            "甲戌甲辰", "丙戌丙辰", "戊戌戊辰", "庚戌庚辰", "壬戌壬辰", "甲戌甲辰", "丙戌丙辰", "戊戌戊辰", "庚戌庚辰", "壬戌壬辰",
            "乙亥乙巳", "丁亥丁巳", "己亥己巳", "辛亥辛巳", "癸亥癸巳", "乙亥乙巳", "丁亥丁巳", "己亥己巳", "辛亥辛巳", "癸亥癸巳",
            "甲子甲午", "丙子丙午"};

    /**
     * Each 12-entry half of lunarBranchTableAlt rotated left by one: entry 0 is that table's entry
     * 1, and entry 11 wraps back to its entry 0, "子午".
     */
    public static String[] branchTableI = {"癸丁" , "丑未" , "艮坤" , "寅申" , "甲庚" , "卯酉" , "乙辛" , "辰戌" ,
            "巽乾" , "巳亥" , "丙壬" , "子午" ,
            "丁癸" , "未丑" , "坤艮" , "申寅" , "庚甲" , "酉卯" , "辛乙" , "戌辰" ,
            "乾巽" , "亥巳" , "壬丙" , "午子"};

    /**
     * 60 entries, all of four characters, with no "正" markers.
     */
    public static String[] hexagramTableJ = {"庚子丙午", "壬子戊午", "乙丑辛未", "丁丑癸未", "己丑乙未",
            "辛丑丁未", "癸丑己未", "丙寅壬申", "戊寅甲申", "庚寅丙申", "壬寅戊申", "甲寅庚申",
            "丁卯癸酉", "己卯乙酉", "辛卯丁酉", "癸卯己酉", "乙卯辛酉", "戊辰甲戌", "庚辰丙戌",
            "壬辰戊戌", "甲辰庚戌", "丙辰壬戌", "己巳乙亥", "辛巳丁亥", "癸巳己亥", "乙巳辛亥",
            "丁巳癸亥", "庚午甲子", "壬午丙子", "甲午戊子", "丙午庚子", "戊午壬子", "辛未乙丑",
            "癸未丁丑", "乙未己丑", "丁未辛丑", "己未癸丑", "壬申丙寅", "甲申戊寅", "丙申庚寅",
            "戊申壬寅", "庚申甲寅", "癸酉丁卯", "乙酉己卯", "丁酉辛卯", "己酉癸卯", "辛酉乙卯",
            "甲戌戊辰", "丙戌庚辰", "戊戌壬辰", "庚戌甲辰", "壬戌丙辰", "乙亥己巳", "丁亥辛巳",
            "己亥癸巳", "辛亥乙巳", "癸亥丁巳", "甲子庚午", "丙子壬午", "戊子甲午"};

    /**
     * lunarBranchTableAlt rotated right by one across all 24: entry i equals
     * lunarBranchTableAlt[(i + 23) % 24], so index 0 is its last entry "壬丙" and index 12 is "丙壬".
     */
    public static String[] branchTableK = {"壬丙" , "子午" , "癸丁" , "丑未" , "艮坤" , "寅申" ,
            "甲庚" , "卯酉" , "乙辛" , "辰戌" , "巽乾" , "巳亥" ,
            "丙壬" , "午子" , "丁癸" , "未丑" , "坤艮" , "申寅" ,
            "庚甲" , "酉卯" , "辛乙" , "戌辰" , "乾巽" , "亥巳"};

    /**
     * hexagramTableH rotated right by nine: entry i equals hexagramTableH[(i + 111) % 120], so
     * index 0 is "辛亥辛巳" (H index 111) and index 7 is "甲子甲午" (H index 118).
     */
    public static String[] hexagramTableL = {
            "辛亥辛巳", "癸亥癸巳", "乙亥乙巳", "丁亥丁巳", "己亥己巳", "辛亥辛巳", "癸亥癸巳",
            "甲子甲午", "丙子丙午", "戊子戊午", "庚子庚午", "壬子壬午", "甲子甲午", "丙子丙午", "戊子戊午", "庚子庚午", "壬子壬午",
            "乙丑乙未", "丁丑丁未", "己丑己未", "辛丑辛未", "癸丑癸未", "乙丑乙未", "丁丑丁未", "己丑己未", "辛丑辛未", "癸丑癸未",
            "甲寅甲申", "丙寅丙申", "戊寅戊申", "庚寅庚申", "壬寅壬申", "甲寅甲申", "丙寅丙申", "戊寅戊申", "庚寅庚申", "壬寅壬申",
            "乙卯乙酉", "丁卯丁酉", "己卯己酉", "辛卯辛酉", "癸卯癸酉", "乙卯乙酉", "丁卯丁酉", "己卯己酉", "辛卯辛酉", "癸卯癸酉",
            "甲辰甲戌", "丙辰丙戌", "戊辰戊戌", "庚辰庚戌", "壬辰壬戌", "甲辰甲戌", "丙辰丙戌", "戊辰戊戌", "庚辰庚戌", "壬辰壬戌",
            "乙巳乙亥", "丁巳丁亥", "己巳己亥", "辛巳辛亥", "癸巳癸亥", "乙巳乙亥", "丁巳丁亥", "己巳己亥", "辛巳辛亥", "癸巳癸亥",
            "甲午甲子", "丙午丙子", "戊午戊子", "庚午庚子", "壬午壬子", "甲午甲子", "丙午丙子", "戊午戊子", "庚午庚子", "壬午壬子",
            "乙未乙丑", "丁未丁丑", "己未己丑", "辛未辛丑", "癸未癸丑", "乙未乙丑", "丁未丁丑", "己未己丑", "辛未辛丑", "癸未癸丑",
            "甲申甲寅", "丙申丙寅", "戊申戊寅", "庚申庚寅", "壬申壬寅", "甲申甲寅", "丙申丙寅", "戊申戊寅", "庚申庚寅", "壬申壬寅",
            "乙酉乙卯", "丁酉丁卯", "己酉己卯", "辛酉辛卯", "癸酉癸卯", "乙酉乙卯", "丁酉丁卯", "己酉己卯", "辛酉辛卯", "癸酉癸卯",
            "甲戌甲辰", "丙戌丙辰", "戊戌戊辰", "庚戌庚辰", "壬戌壬辰", "甲戌甲辰", "丙戌丙辰", "戊戌戊辰", "庚戌庚辰", "壬戌壬辰",
            "乙亥乙巳", "丁亥丁巳", "己亥己巳"};

    /**
     * 64 entries in rows of eight; rows 1 to 4 repeat one sequence, and rows 5 to 8 repeat it in
     * reverse order, which here equals each pair with its characters swapped. Index 37 falls in
     * row 5, column 5, giving "离坎".
     */
    public static String[] trigramTableM = {
            "乾坤", "兑艮", "离坎", "震巽", "巽震", "坎离", "艮兑", "坤乾",
            "乾坤", "兑艮", "离坎", "震巽", "巽震", "坎离", "艮兑", "坤乾",
            "乾坤", "兑艮", "离坎", "震巽", "巽震", "坎离", "艮兑", "坤乾",
            "乾坤", "兑艮", "离坎", "震巽", "巽震", "坎离", "艮兑", "坤乾",
            "坤乾", "艮兑", "坎离", "巽震", "震巽", "离坎", "兑艮", "乾坤",
            "坤乾", "艮兑", "坎离", "巽震", "震巽", "离坎", "兑艮", "乾坤",
            "坤乾", "艮兑", "坎离", "巽震", "震巽", "离坎", "兑艮", "乾坤",
            "坤乾", "艮兑", "坎离", "巽震", "震巽", "离坎", "兑艮", "乾坤"};

    /**
     * trigramTableM with its 32-entry halves exchanged: entry i equals trigramTableM[(i + 32) %
     * 64], so index 5 here matches M's index 37, "离坎".
     */
    public static String[] trigramTableN = {
            "坤乾", "艮兑", "坎离", "巽震", "震巽", "离坎", "兑艮", "乾坤",
            "坤乾", "艮兑", "坎离", "巽震", "震巽", "离坎", "兑艮", "乾坤",
            "坤乾", "艮兑", "坎离", "巽震", "震巽", "离坎", "兑艮", "乾坤",
            "坤乾", "艮兑", "坎离", "巽震", "震巽", "离坎", "兑艮", "乾坤",
            "乾坤", "兑艮", "离坎", "震巽", "巽震", "坎离", "艮兑", "坤乾",
            "乾坤", "兑艮", "离坎", "震巽", "巽震", "坎离", "艮兑", "坤乾",
            "乾坤", "兑艮", "离坎", "震巽", "巽震", "坎离", "艮兑", "坤乾",
            "乾坤", "兑艮", "离坎", "震巽", "巽震", "坎离", "艮兑", "坤乾"};
}
