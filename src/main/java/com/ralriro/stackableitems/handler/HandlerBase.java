package com.ralriro.stackableitems.handler;

import com.ralriro.stackableitems.StackableItems;

public class HandlerBase {
    public static final String ID = StackableItems.MOD_ID;

    /**
     * The address the help screen offers. No wiki address is known, so this is a placeholder.
     */
    public static final String WIKI = "https://example.org/stackableitems/wiki";
}
