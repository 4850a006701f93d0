/*
 * Keeps a list of slice entries keyed by numeric id, with lookup, insert-if-absent and remove.
 * Each method scans the list while holding one shared ReentrantLock.
 */
package hms.protocol;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class SliceCache
{
	private ArrayList<SliceEntry> slices = null;
	private ReentrantLock lock = null;
	
	public SliceCache()
	{
		slices = new ArrayList<SliceEntry>();
		lock = new ReentrantLock();
	}
	
	public SliceEntry findSlice(long an_id) 
	{
		SliceEntry item = null;
		lock.lock();
		
		for(int i = 0; i != this.slices.size(); i++) {
			item = this.slices.get(i);
			if(item.sliceId == an_id) 
				break;
			item = null;
		}
		
		lock.unlock();
		return item;
	}
	
	public void addSlice(long an_id, Context context)
	{
		SliceEntry item = null;
		
		// Check for existance
		lock.lock();
		// findSlice locks again, which ReentrantLock allows for the same thread. Holding the outer
		// lock from this check through the add stops two callers from inserting the same id.
		item = findSlice(an_id);
		if(item != null) {
			lock.unlock();
			return; // Already there 
		}
		
		// Create a slice entry
		item = new SliceEntry();
		item.sliceId = an_id;
		
		
		this.slices.add(item);
		
		lock.unlock();		
	}
	
	public void removeSlice(long an_id)
	{
		lock.lock();		
		
		for(int i = 0; i != this.slices.size(); i++) {
			if(this.slices.get(i).sliceId == an_id) {
				this.slices.remove(i);
				break;
			}
		}
		
		lock.unlock();
	}
	
	public class SliceEntry
	{
		public long sliceId = 0;
	}
}
