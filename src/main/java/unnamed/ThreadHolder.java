/*
 * Event loop that reports the thread given at construction as its own thread.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadHolder extends EventLoopImplBase {
    
    public final Thread thread;
    
    public ThreadHolder(Thread thread){
        this.thread = thread;
    }
    
    @Override
    public final Thread getThread(){
        return this.thread;
    }
}
