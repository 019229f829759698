// Stands in for Brigadier's CommandDispatcher: parses typed commands against the tree, runs them and
// completes them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public ArgumentBuilder<S> register(ArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    public ArgumentBuilder<S> getRoot() {
        return root;
    }

    /**
     * Follows the tree as far as the input matches nodes that the source may use.
     */
    public ParseResults<S> parse(String input, S source) {
        ParseResults<S> parse = new ParseResults<>(input, source);
        ArgumentBuilder<S> node = root;
        while (true) {
            ArgumentBuilder<S> next = null;
            StringReader reader = new StringReader(input);
            // Only the errors of the level where parsing stops are shown.
            parse.error = null;
            // In this stub the first usable child that parses wins, in registration order;
            // Brigadier instead takes a matching literal or tries every usable child and keeps the
            // best parse.
            for (ArgumentBuilder<S> child : node.children) {
                if (!child.requirement.test(source)) continue;
                reader.setCursor(parse.cursor);
                try {
                    Object value = child.parse(reader);
                    if (reader.canRead() && reader.peek() != ' ') throw reader.error("Expected whitespace to end one argument, but found trailing data", reader.getCursor());
                    if (child.type != null) parse.arguments.put(child.name, value);
                    next = child;
                    break;
                } catch (CommandSyntaxException e) {
                    parse.error = e;
                }
            }
            if (next == null) return parse;
            parse.nodes.add(next);
            parse.ends.add(reader.getCursor());
            node = next;
            if (!reader.canRead()) {
                parse.cursor = reader.getCursor();
                return parse;
            }
            parse.cursor = reader.getCursor() + 1;
        }
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        StringReader reader = new StringReader(parse.input);
        if (parse.cursor < parse.input.length() && parse.error != null) throw parse.error;
        if (parse.cursor < parse.input.length() || parse.nodes.isEmpty() || parse.nodes.get(parse.nodes.size() - 1).command == null) {
            throw reader.error("Unknown or incomplete command", parse.cursor);
        }
        return parse.nodes.get(parse.nodes.size() - 1).command.run(new CommandContext<>(parse.source, parse.arguments));
    }

    /**
     * Completes the word being typed, from the node parsed before it.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        int parsed = parse.nodes.size();
        while (parsed > 0 && parse.ends.get(parsed - 1) >= parse.input.length()) parsed--;
        ArgumentBuilder<S> parent = parsed == 0 ? root : parse.nodes.get(parsed - 1);
        int start = parsed == 0 ? 0 : parse.ends.get(parsed - 1) + 1;
        List<String> list = new ArrayList<>();
        for (ArgumentBuilder<S> child : parent.children) {
            if (!child.requirement.test(parse.source)) continue;
            SuggestionsBuilder builder = new SuggestionsBuilder(parse.input, start);
            try {
                if (child.type == null) {
                    // This stub matches literal names case-sensitively, unlike Brigadier's literal
                    // nodes, which compare in lower case.
                    if (child.name.startsWith(builder.getRemaining())) list.add(child.name);
                } else if (child.suggestions != null) {
                    list.addAll(child.suggestions.getSuggestions(new CommandContext<>(parse.source, parse.arguments), builder).join().getList());
                } else {
                    list.addAll(child.type.listSuggestions(new CommandContext<>(parse.source, parse.arguments), builder).join().getList());
                }
            } catch (CommandSyntaxException ignored) {
                // A provider that fails offers nothing.
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(list));
    }
}
