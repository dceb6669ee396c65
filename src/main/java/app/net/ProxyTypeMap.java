package app.net;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    // Maps each Proxy.Type ordinal to its switch case index; unlisted types stay 0.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] map = new int[Proxy.Type.values().length];
        map[Proxy.Type.DIRECT.ordinal()] = 1;
        map[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
