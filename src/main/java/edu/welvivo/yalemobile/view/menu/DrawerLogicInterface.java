/*
 * Contract for the drawer and action bar setup steps that DrawerLogic implements, and exposes the
 * toggle it creates.
 */
package edu.welvivo.yalemobile.view.menu;

import androidx.appcompat.app.ActionBarDrawerToggle;

public interface DrawerLogicInterface {

    void setUp();

    void setUpToolbar();

    void setUpDrawerToggle();

    void setUpDrawerMenu();

    ActionBarDrawerToggle getActionBarDrawerToggle();
}
