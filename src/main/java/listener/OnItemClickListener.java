package listener;

/**
 * A row's action was tapped at the given adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
