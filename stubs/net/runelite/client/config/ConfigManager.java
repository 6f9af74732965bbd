// RuneLite stand-in.
package net.runelite.client.config;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import javax.inject.Singleton;

@Singleton
public class ConfigManager extends HashMap<String, Object>
{
    public void setConfiguration(String groupName, String key, Object value)
    {
        // Stores the raw object in memory; RuneLite also persists it and posts ConfigChanged.
        put(groupName + "." + key, value);
    }

    public <T extends Config> T getConfig(Class<T> type)
    {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> getOrDefault(
            type.getAnnotation(ConfigGroup.class).value() + "." + method.getAnnotation(ConfigItem.class).keyName(),
            MethodHandles.privateLookupIn(type, MethodHandles.lookup()).unreflectSpecial(method, type).bindTo(proxy).invoke()));
    }
}
