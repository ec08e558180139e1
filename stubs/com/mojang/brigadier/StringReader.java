// Stand-in for StringReader: the stand-in's dispatcher hands each argument one word to read.
package com.mojang.brigadier;
public class StringReader {
    private final String word;
    public StringReader(String word) { this.word = word; }
    public String getRemaining() { return word; }
}
