package com.dallatro.video.player.downtool.CustomView;

/**
 * Holder of the fast-scroll side index's contract. Only SectionNameProvider is used: the list
 * adapters implement it, and no side index view is shown.
 */
public final class SideIndexView {

    private SideIndexView() {
    }

    public interface SectionNameProvider {
        String getSectionName(int position);
    }
}
