package unnamed;

public final class ThreadHolder extends ts {
    
    public final Thread thread;
    
    public ThreadHolder(Thread thread){
        this.thread = thread;
    }
    
    @Override
    public final Thread D(){
        return this.thread;
    }
}
