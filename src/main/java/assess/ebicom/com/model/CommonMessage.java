/*
 * General-purpose event for EventBus: a sender fills whichever fields it needs and posts it, and
 * subscribers read them. The class has no logic beyond toString.
 */
package assess.ebicom.com.model;

import assess.ebicom.com.model.v2.MySubMenuBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * common event bus message
 */
public class CommonMessage {
    public BigDecimal bd;
    public String whatS = "";
    public String whatSS = "";
    public String whatSSS = "";
    /**
     * The defaults -1, -2 and -3 differ from each other, so a receiver can tell which int a sender
     * left unset, provided senders avoid these values.
     */
    public int whatI = -1;
    public int whatII = -2;
    public int whatIII = -3;
    public boolean isMore=false;
    /**
     * Each message starts with its own new Object and empty collections, so nothing is shared
     * between instances unless a sender assigns it. Only bd starts as null.
     */
    public Object object = new Object();
    public int position=-1;
    public String identifying="";
    public List<Integer> stringList = new ArrayList<Integer>();
    public ArrayList<MySubMenuBean> objectList = new ArrayList<>();
    public HashSet<Integer> integerHashSet = new HashSet<Integer>();

    public CommonMessage(){

    }

    /**
     * Prints every field; bd shows as "null" when it was never set.
     */
    @Override
    public String toString() {
        return "CommonMessage{" +
                "bd=" + bd +
                ", whatS='" + whatS + '\'' +
                ", whatSS='" + whatSS + '\'' +
                ", whatSSS='" + whatSSS + '\'' +
                ", whatI=" + whatI +
                ", whatII=" + whatII +
                ", whatIII=" + whatIII +
                ", isMore=" + isMore +
                ", object=" + object +
                ", position=" + position +
                ", identifying='" + identifying + '\'' +
                ", stringList=" + stringList +
                ", objectList=" + objectList +
                ", integerHashSet=" + integerHashSet +
                '}';
    }
}
