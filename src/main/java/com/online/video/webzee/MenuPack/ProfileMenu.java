/*
 * Immutable menu entry holding a title, a drawable resource id for its icon and a short
 * description, all fixed at construction and exposed through getters.
 */
package com.online.video.webzee.MenuPack;

public class ProfileMenu {
    private final String profileTitle;
    private final int MenuIcon;
    private final String MenuDesc;

    public ProfileMenu(final String profileTitle, final int MenuIcon, final String MenuDesc) {
        this.profileTitle = profileTitle;
        this.MenuIcon = MenuIcon;
        this.MenuDesc = MenuDesc;
    }

    public String getProfileTitle() {
        return profileTitle;
    }

    public int getMenuIcon() {
        return MenuIcon;
    }

    public String getMenuDesc() {
        return MenuDesc;
    }
}
