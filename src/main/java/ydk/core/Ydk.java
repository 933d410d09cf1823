/*
 * A small container that creates each module class once, through reflection, and caches it by
 * class name. Constructor arguments are filled in by type: the stored application, a config node
 * or another module. setup must run first, or context parameters receive null. Activity results
 * are passed on to cached modules that implement OnActivityResult.
 */
package ydk.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class Ydk {

    /**
     * Maps a fully qualified class name to its single instance. Only getModule adds entries.
     */
    static HashMap<String, Object> modules = new HashMap<>();
    private static Application application;

    /**
     * Stores the application for later injection. It does not create any modules.
     */
    public static void setup(Application application) {
        Ydk.application = application;
    }

    /**
     * Only modules that getModule has already created get the result. Modules that were never
     * requested miss it.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Object> entry : modules.entrySet()) {
            if (entry.getValue() instanceof OnActivityResult) {
                ((OnActivityResult) entry.getValue()).onActivityResult(activity, requestCode, resultCode, data);
            }
        }
    }

    public static <T> T getModule(Class<T> module) {
        String name = module.getName();
        if (modules.containsKey(name)) return (T) modules.get(name);
        // The class needs at least one public constructor. Without one, indexing [0] throws
        // ArrayIndexOutOfBoundsException.
        Constructor<?> constructor = module.getConstructors()[0];
        Class<?>[] cls = constructor.getParameterTypes();
        Object[] paras = new Object[cls.length];
        for (int i = 0; i < cls.length; i++) {
            Class<?> c = cls[i];
            // The parameter gets the application if Application can be assigned to its type, as
            // with a Context or Application parameter.
            if (c.isAssignableFrom(Application.class) || c.isAssignableFrom(Context.class)) {
                paras[i] = application;
            } else {
                // If the parameter's class is annotated with YdkConfigNode, it is built from the
                // named config node. If it has neither this nor YdkModule, the argument stays
                // null.
                YdkConfigNode ydkConfigNode = c.getAnnotation(YdkConfigNode.class);
                if (ydkConfigNode != null)
                    paras[i] = YdkConfig.getNode(c, ydkConfigNode.name());
                else {
                    YdkModule ydkModule = c.getAnnotation(YdkModule.class);
                    // The argument is resolved recursively, so a dependency is shared as its
                    // cached instance.
                    if (ydkModule != null)
                        paras[i] = getModule(c);
                }
            }
        }
        T t = null;
        try {
            // The unchecked cast holds because the constructor belongs to the requested class.
            t = (T) constructor.newInstance(paras);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // A failed construction returns null and is not cached, so the next call tries again.
        if (t != null) modules.put(name, t);
        return t;
    }
}
