package pool;

import java.util.List;

/** Stands for Glide's GroupedLinkedMap.LinkedEntry (package-private there): a key's values in an LRU ring. */
public class LinkedEntry {
   public final PoolKey key;
   public List<Object> values;
   public LinkedEntry next;
   public LinkedEntry prev;

   public LinkedEntry(PoolKey key) {
      this.key = key;
      this.prev = this;
      this.next = this;
   }
}
