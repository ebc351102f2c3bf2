// Stand-in for Material's check-box animation callback as AnimatorCallbacks (type 4) uses it: it
// knows its check box (private in the real class).
package items;

public class ViewHolderItem {
    public ColorItem colorItem;
}
