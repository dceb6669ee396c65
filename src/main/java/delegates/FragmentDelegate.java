package delegates;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A reusable collecting holder handed out and taken back by app.holders.ObjectPool: the items collected, two lookup
 * maps, the key being built, the entry being filled and whether it is in use.
 */
public final class FragmentDelegate {
    public ArrayList items;
    public HashMap lookup;
    public HashMap keyLookup;
    public StringBuilder keyBuilder;
    public Object current;
    public boolean active;
}
