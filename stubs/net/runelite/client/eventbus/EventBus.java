// RuneLite stand-in.
package net.runelite.client.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import javax.inject.Singleton;
import lombok.SneakyThrows;

@Singleton
public class EventBus extends ArrayList<Object>
{
    public void register(Object subscriber)
    {
        add(subscriber);
    }

    public void unregister(Object subscriber)
    {
        remove(subscriber);
    }

    @SneakyThrows
    public void post(Object event)
    {
        for (Object subscriber : this)
        {
            for (Method method : subscriber.getClass().getMethods())
            {
                // Sees only public methods and lets subscriber exceptions escape, unlike RuneLite,
                // which logs them.
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(subscriber, event);
                }
            }
        }
    }
}
