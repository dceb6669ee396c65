/*
 * On class load, sets INITIAL_STATE to 0 and fills a local array with four new ThreadLocal
 * instances.
 */
package util.threadlocal;

public abstract class ThreadLocalHolder {

	public static final int INITIAL_STATE;

	static {
		INITIAL_STATE=0;
		final ThreadLocal[] map=new ThreadLocal[4];
		for(int i=0;i<4;i++) {
			final ThreadLocal value=new ThreadLocal();
			map[i]=value;
		}
	}
}
