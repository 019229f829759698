// Stands in for Brigadier's ParseResults: how far a typed command matched the tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseResults<S> {
    final String input;
    final S source;
    final List<ArgumentBuilder<S>> nodes = new ArrayList<>();
    final List<Integer> ends = new ArrayList<>();
    final Map<String, Object> arguments = new HashMap<>();
    int cursor;
    /**
     * Only one error is kept; Brigadier's ParseResults keeps a map of exceptions per node.
     */
    CommandSyntaxException error;

    ParseResults(String input, S source) {
        this.input = input;
        this.source = source;
    }
}
