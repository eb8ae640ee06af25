/*
 * Holds five fixed int arrays, groupA to groupE, as public static fields of an abstract class with
 * no other members. groupA and groupE both start with 16843173.
 */
package attrs;

public abstract class AttributeGroups {
    public static final int[] groupA = {16843173, 16843551, 16844359, 2130968624, 2130969205};
    public static final int[] groupB = {2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098};
    public static final int[] groupC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969099, 2130969100, 2130969101, 2130969856};
    public static final int[] groupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] groupE = {16843173, 16844052};
}
