// Stand-in for Minecraft's mutable text: a literal with its formatting and appended parts, printed with § codes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private String format                = "";
    private final List<class_2561> parts = new ArrayList<>();

    public class_5250(String text){
        this.text = text;
    }

    public class_5250 method_27692(class_124 formatting){
        format = "§" + formatting.code;
        return this;
    }

    public class_5250 method_10852(class_2561 part){
        parts.add(part);
        return this;
    }

    @Override public String toString(){
        StringBuilder out = new StringBuilder(format + text);
        parts.forEach(out::append);
        return out.toString();
    }
}
