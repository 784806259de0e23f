/*
 * Returns fixed RGB triples in the 0 to 1 range, a new array per call.
 */
package org.evritix.cosmetic;

public class CosmeticController {

    public static float[] getTopHatColor(){
        return new float[]{1,0,0};
    }

    public static float[] getGlassColor(){
        return new float[]{1,1,1};
    }
    
}
