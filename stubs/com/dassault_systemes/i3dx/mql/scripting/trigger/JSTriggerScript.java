package com.dassault_systemes.i3dx.mql.scripting.trigger;

import java.util.List;
import javax.script.Invocable;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import matrix.db.Context;

// Stand-in for the server's JavaScript runner: runs the code in Rhino.
public class JSTriggerScript {
    private final String code;

    public JSTriggerScript(String name, String method, String code) {
        this.code = code;
    }

    public int run(Context context, String function, List<String> args) throws Exception {
        ScriptEngine engine = new ScriptEngineManager().getEngineByName("rhino");
        engine.eval(code);
        return ((Number) ((Invocable) engine).invokeFunction(function, args.toArray())).intValue();
    }
}
