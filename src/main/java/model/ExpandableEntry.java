package model;

/**
 * One row of the Information list: icon, title and a description that can be expanded.
 */
public class ExpandableEntry {
    public boolean expanded;
    public int iconRes;
    public String title;
    public String description;
}
