// Stand-in for StringReader: the stand-in's dispatcher hands each argument one word to read.
package com.mojang.brigadier;
public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public String getRemaining() { return string.substring(cursor); }
    public void setCursor(int cursor) { this.cursor = cursor; }
    public String getString() { return string; }
}
