/*
 * Builds 100 random layouts of grid positions, draws one at a time and tests a moving point
 * against it. framedesign copies one row per frame from four coordinate tables (first* for frame
 * 0, the others for frames 1 to 99) into mutable lists and records each chosen type in
 * GameCanvas.frameTypes. draw renders a frame at vertical offset sy as coins or slabs, plus extra
 * sprites for certain entries. touch repeats that geometry as hit tests for a point (x, y),
 * branching on the sign of Game_screen.ballVy and writing results into Game_screen's static
 * fields. Entries that touch removes vanish from draw until framedesign rebuilds.
 */
package ci.santajump;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import screen.Game_screen;

import utility.ScreenManager;

/**
 * Draw_Bitmap, objectWH, objectHI and width are used here without being declared in this class, so
 * they come from the ScreenManager side of the hierarchy. Positions in this class are grid units,
 * multiplied by objectWH horizontally and by objectHI vertically before they reach the canvas.
 */
public class Frame extends ScreenManager {
    /**
     * Left edges, in grid units, of the two moving grinch bitmaps. draw changes them and touch
     * reads them for its hitboxes, so a grinch is hit where it was last drawn. Both start at 0, so
     * grinchRightX begins at the left edge and moves off leftward before its first wrap to 26.
     */
    float grinchX=0,grinchRightX=0;
    /**
     * One Paint with default settings, shared by every bitmap draw in this class.
     */
    Paint paint=new Paint();
    /**
     * Outer index is the frame number from 0 to 99, and each inner list holds the Y values of that
     * frame's top entries. Entry i pairs with entry i of topXList for the same frame, so any
     * removal must hit both lists at the same index, as touch does. The loops take their size from
     * the Y list and then read the X list at the same index, so an X list shorter than its Y list
     * throws IndexOutOfBoundsException.
     */
    List<List<Integer>> topYList=new ArrayList<>();
    /**
     * Y values of each frame's bottom entries, paired with bottomXList. They are placed at sy
     * minus the value rather than sy plus it, so on the canvas's downward y axis a larger bottom Y
     * sits higher: with sy = 100, Y 13 puts an entry's top edge at 87 units and Y 82 puts it at
     * 18.
     */
    List<List<Integer>> bottomYList = new ArrayList<>();
    /**
     * X values, in grid units, of each frame's top entries. The inner lists line up index by index
     * with topYList.
     */
    List<List<Integer>> topXList=new ArrayList<>();
    List<List<Integer>> bottomXList = new ArrayList<>();
    /**
     * Aliases to the current frame's inner lists, set at the start of draw and touch. They are the
     * stored lists themselves, not copies, so a remove() through them changes the frame until
     * framedesign runs again.
     */
    List<Integer> tempTopXs,tempBottomXs,tempTopYs,tempBottomYs;
    /**
     * Row number last drawn by framedesign. It selects the same row from all four tables of a
     * group, so the Y and X rows stay paired.
     */
    Integer index;
    /**
     * Instance field initializers run before this body, and that includes random and all the
     * coordinate tables declared further down, so framedesign can already use them here.
     * framedesign runs first and the two bitmaps are scaled after it.
     */
    Frame(){
        framedesign();

        // Scales the shared GameCanvas.grinch image once to 5 by 13 grid units with filtering on,
        // so draw can blit it unscaled on every call. touch treats only the middle 4 of those 5
        // units, from grinchX + 0.5 to grinchX + 4.5, as the hit span.
        grinch=Bitmap.createScaledBitmap(GameCanvas.grinch,(int)(5*objectWH),(int)(13*objectHI),true);
        // Same 5-by-13 scaling for the second grinch image, which draw moves with grinchRightX.
        grinch1=Bitmap.createScaledBitmap(GameCanvas.grinch1,(int)(5*objectWH),(int)(13*objectHI),true);

    }

    /**
     * Left empty. Rendering needs a frame number, an offset and a type, which this signature
     * lacks, so callers use the six-argument draw.
     */
    @Override
    public void draw(Canvas canvas) {

    }

    /**
     * Left empty. Hit testing goes through the six-argument touch, which takes the point to test
     * directly.
     */
    @Override
    public void touch(MotionEvent ev) {

    }

    /**
     * Draws one frame. An even frameType draws every entry as a coin 1.5 units wide and 4 tall.
     * Any other frameType draws 5-by-4 slabs. Because frameType is a float, frameType % 2 == 0
     * holds only for even whole values. For example, frameType = 3 leaves 1 and frameType = 2.5
     * leaves 0.5, and both go to the slab branch.
     */
    public void draw(Canvas canvas,int framenumber,float sy,float x, float y,float frameType){

        // Loads the four lists for this frame. framenumber must be 0 to 99 or get() throws
        // IndexOutOfBoundsException.
        tempTopYs=topYList.get(framenumber);
        tempBottomYs=bottomYList.get(framenumber);
        tempTopXs=topXList.get(framenumber);
        tempBottomXs=bottomXList.get(framenumber);

        // The grinches move only while Game_screen.touched is true, and by a fixed step per draw
        // call, so their speed follows how often draw runs rather than elapsed time. They advance
        // once per call whichever frame is being drawn.
        if(Game_screen.touched){
            // grinchX grows by 0.02 units per call. Once it passes 22 it jumps to -4, so its
            // 5-unit bitmap re-enters with only its right unit showing past 0. One full pass from
            // -4 to past 22 takes about 1300 calls.
            grinchX+=0.02f;if(grinchX>22f) grinchX=-4f;
            // grinchRightX runs the other way: when grinchRightX + 4 drops below 0 it jumps to 26.
            // Starting from 0, the first wrap comes after about 200 calls, and each later pass
            // from 26 takes about 1500.
            grinchRightX-=0.02f;if(grinchRightX+4f<0) grinchRightX=26f;
        }

        if(frameType%2==0){
            // Top entries are drawn first, then bottom ones. Within each entry the coin goes down
            // before any extra sprite, so the sprite is painted over it.
            for (int i = 0; i < tempTopYs.size(); i++) {
                // Coin rectangle edges in grid units: left X, top Y + sy, right X + 1.5, bottom Y
                // + sy + 4. For topYs row 0's first entry (Y 11, X 12) with sy = -30 these are 12,
                // -19, 13.5 and -15, each multiplied by objectWH or objectHI.
                Draw_Bitmap(tempTopXs.get(i) * objectWH, (tempTopYs.get(i) + sy) * objectHI, (tempTopXs.get(i) + 1.5f) * objectWH, (tempTopYs.get(i) + sy + 4) * objectHI, canvas, GameCanvas.coin, paint);

                // Entries with Y 69 and X 35, 34 or 33 also draw a sprite at a fixed spot rather
                // than at the entry's own X: sprite3 at X 17 or 12, and sprite4 at X 4, each at Y
                // 64 + sy. touch tests these same spots (17.5 to 20.5, 12.5 to 15.5 and 4.5 to
                // 9.5), so the art and its hitbox move together with sy.
                if(tempTopYs.get(i)==69 && tempTopXs.get(i)==35) GameCanvas.sprite3.draw(canvas,17,64+sy);
                // Markers appear only for these exact X values. A Y 69 entry with any other X,
                // such as those in firstTopYs row 3, is drawn as an ordinary coin.
                if(tempTopYs.get(i)==69 && tempTopXs.get(i)==34) GameCanvas.sprite3.draw(canvas,12,64+sy);
                if(tempTopYs.get(i)==69 && tempTopXs.get(i)==33) GameCanvas.sprite4.draw(canvas,4,64+sy);

                // Y 55 with X 35 draws the first grinch at its moving grinchX and a fixed Y of 10
                // + sy. Y 55 with X 36 draws the second grinch at grinchRightX and Y 57 + sy. In
                // topYs row 1 the last two entries are (55, 35) and (55, 36), so that frame shows
                // both. These bitmaps go through canvas.drawBitmap at their pre-scaled size, not
                // through Draw_Bitmap.
                if(tempTopYs.get(i)==55 && tempTopXs.get(i)==35) canvas.drawBitmap(grinch,grinchX*objectWH,(10+sy)*objectHI,paint);
                if(tempTopYs.get(i)==55 && tempTopXs.get(i)==36) canvas.drawBitmap(grinch1,grinchRightX*objectWH,(57+sy)*objectHI,paint);

            }
            // Bottom entries mirror the top loop, with the same coin size and the same extra
            // sprites, but each Y is subtracted from sy.
            for (int i = 0; i < tempBottomYs.size(); i++) {
                // For bottomYs row 0's first entry (Y 13, X 2) with sy = 50, the coin spans X 2 to
                // 3.5 and Y 37 to 41 units.
                Draw_Bitmap(tempBottomXs.get(i) * objectWH, (sy - tempBottomYs.get(i)) * objectHI, (tempBottomXs.get(i) + 1.5f) * objectWH, (sy - tempBottomYs.get(i) + 4) * objectHI, canvas, GameCanvas.coin, paint);

                // The extra sprites sit at the same fixed spots whichever list the triggering
                // entry comes from. Only the entry's presence decides whether they appear.
                if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==35) GameCanvas.sprite3.draw(canvas,17,64+sy);
                if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==34) GameCanvas.sprite3.draw(canvas,12,64+sy);
                if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==33) GameCanvas.sprite4.draw(canvas,4,64+sy);

                if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==35) canvas.drawBitmap(grinch,grinchX*objectWH,(10+sy)*objectHI,paint);
                if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==36) canvas.drawBitmap(grinch1,grinchRightX*objectWH,(57+sy)*objectHI,paint);

            }

        }
        else {

            // Frame 0 starts its top loop at index 1, so the top entry at index 0 is neither drawn
            // here nor landed on in touch's frame 0 branch, and every firstTopYs row begins with Y
            // 0. The skip applies only in this slab branch. If frame 0's type is even
            // (firstSlabTypes holds 2), the coin branch above draws index 0 like any other entry.
            if (framenumber == 0) {
                for (int i = 1; i < tempTopYs.size(); i++) {
                    // Slabs are 5 units wide and 4 tall. A top entry at Y 40, X 4 with sy = 10
                    // covers X 4 to 9 and Y 50 to 54.
                    Draw_Bitmap(tempTopXs.get(i) * objectWH, (tempTopYs.get(i) + sy) * objectHI, (tempTopXs.get(i) + 5) * objectWH, (tempTopYs.get(i) + sy + 4) * objectHI, canvas, GameCanvas.slab, paint);

                }
                // The bottom list is not skipped: all of its entries, from index 0, are drawn as
                // slabs.
                for (int i = 0; i < tempBottomYs.size(); i++) {
                    Draw_Bitmap(tempBottomXs.get(i) * objectWH, (sy - tempBottomYs.get(i)) * objectHI, (tempBottomXs.get(i) + 5) * objectWH, (sy - tempBottomYs.get(i) + 4) * objectHI, canvas, GameCanvas.slab, paint);

                }

                // Only frame 0 gets a ground strip: 22 units wide from X 0 and 18 units tall from
                // Y 85 + sy. With sy = 0 it spans Y 85 to 103, and touch lands the point on it
                // between 84.3 and 100.
                Draw_Bitmap(0, (85 + sy) * objectHI, 22 * objectWH, (85 + sy + 18) * objectHI, canvas, GameCanvas.ground, paint);

            }
            else {
                // Frames 1 to 99 with an odd type draw every entry, index 0 included, as a slab.
                // They add the same marker sprites and grinches as the coin branch.
                for (int i = 0; i < tempTopYs.size(); i++) {
                    Draw_Bitmap(tempTopXs.get(i) * objectWH, (tempTopYs.get(i) + sy) * objectHI, (tempTopXs.get(i) + 5) * objectWH, (tempTopYs.get(i) + sy + 4) * objectHI, canvas, GameCanvas.slab, paint);

                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==35) GameCanvas.sprite3.draw(canvas,17,64+sy);
                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==34) GameCanvas.sprite3.draw(canvas,12,64+sy);
                    // sprite4 is drawn at X 4 for the third marker, over the 4.5 to 9.5 span that
                    // touch tests.
                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==33) GameCanvas.sprite4.draw(canvas,4,64+sy);

                    if(tempTopYs.get(i)==55 && tempTopXs.get(i)==35) canvas.drawBitmap(grinch,grinchX*objectWH,(10+sy)*objectHI,paint);
                    if(tempTopYs.get(i)==55 && tempTopXs.get(i)==36) canvas.drawBitmap(grinch1,grinchRightX*objectWH,(57+sy)*objectHI,paint);

                }
                // Bottom slabs use the sy-minus-Y placement, so a bottom entry at Y 82 with sy =
                // 100 spans Y 18 to 22.
                for (int i = 0; i < tempBottomYs.size(); i++) {
                    Draw_Bitmap(tempBottomXs.get(i) * objectWH, (sy - tempBottomYs.get(i)) * objectHI, (tempBottomXs.get(i) + 5) * objectWH, (sy - tempBottomYs.get(i) + 4) * objectHI, canvas, GameCanvas.slab, paint);

                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==35) GameCanvas.sprite3.draw(canvas,17,64+sy);
                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==34) GameCanvas.sprite3.draw(canvas,12,64+sy);
                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==33) GameCanvas.sprite4.draw(canvas,4,64+sy);

                    // Grinches drawn from the bottom list use the same Y 10 + sy and 57 + sy as
                    // those drawn from the top list. The entry's own Y only triggers them.
                    if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==35) canvas.drawBitmap(grinch,grinchX*objectWH,(10+sy)*objectHI,paint);
                    if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==36) canvas.drawBitmap(grinch1,grinchRightX*objectWH,(57+sy)*objectHI,paint);

                }

            }

        }
    }
    /**
     * Tests the point (x, y), in pixels, against the current frame and reports the result through
     * Game_screen's static fields; the returned value is 1 on every path. Horizontal tests compare
     * the span from x to x + 0.3 × width with each target's span. Most vertical tests pass if
     * either y or y − 15 units falls in the target band, so two probes 15 units apart are checked.
     * The positive and negative ballVy blocks are separate ifs, so with ballVy exactly 0 neither
     * runs and nothing is tested.
     */
    public int touch(Canvas canvas,int framenumber,float sy,float x, float y,float frameType){

        // These are the same list references that draw uses, so removals made here show up in the
        // next draw of this frame.
        tempTopYs=topYList.get(framenumber);
        tempBottomYs=bottomYList.get(framenumber);
        tempTopXs=topXList.get(framenumber);
        tempBottomXs=bottomXList.get(framenumber);

        // This block runs first. Grinch hits inside it set ballVy to 150, which is still positive,
        // so the negative block below is skipped on that call.
        if (Game_screen.ballVy > 0) {
            // An even frameType is the coin layout, matching draw's branch choice. Entries are
            // tested in list order, and one entry may pass several tests.
            if (frameType % 2 == 0) {
                for (int i = 0; i < tempTopYs.size(); i++) {
                    // Marker hit for the entry (Y 69, X 35). The x span must overlap 17.5 to 20.5
                    // units, and y, or y − 15 units, must fall in sy + 64 to sy + 74. With sy = 0
                    // that accepts y between 64 and 74 units or between 79 and 89.
                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==35 && x + width * 0.3f>(17.5f) * objectWH && x<(20.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                        // newy is the hit height converted back to grid units: y = 600 px with
                        // objectHI = 8 gives 75.
                        Game_screen.newy = y / objectHI;
                        // z is 35 units divided by y's distance past 50 units; both are in pixels,
                        // so objectHI cancels. y at 85 units gives 1, at 120 gives 0.5, and at 60
                        // gives 3.5. A y above the 50-unit line makes z negative.
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        // newy and z are written before Game_screen.reset() runs, and sprite is
                        // written after it, so the value set here is what sprite holds once reset
                        // returns.
                        Game_screen.reset();
                        // Sprite 4 is one of the two values, 4 and 6, that the grinch and coin
                        // tests below check before applying their effects.
                        Game_screen.sprite = 4;
                        // The entry leaves both the Y list and the X list at index i, so the
                        // marker and its sprite vanish from this frame until framedesign rebuilds
                        // it.
                        tempTopYs.remove(i);
                        tempTopXs.remove(i);
                        SoundManager.playSound(3,1);
                        // continue skips the remaining tests for this index in this pass.
                        continue;
                    }
                    // Second marker (Y 69, X 34). It uses the same vertical band as the first,
                    // with an x span of 12.5 to 15.5 units, under the sprite3 that draw places at
                    // X 12.
                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==34 && x + width * 0.3f>(12.5f) * objectWH && x<(15.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 4;
                        tempTopYs.remove(i);
                        tempTopXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    // The third marker (Y 69, X 33) has a wider x span, 4.5 to 9.5, and a taller
                    // band, sy + 64 to sy + 78. With sy = 0 it accepts y from 64 to 78 units or
                    // from 79 to 93, leaving only the narrow gap between 78 and 79.
                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==33 && x + width * 0.3f>(4.5f) * objectWH && x<(9.5) * objectWH && (y > (sy+64) * objectHI && y<(sy+78) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+78) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        // This marker sets sprite 6 instead of 4. Both values make the grinch and
                        // coin tests skip their effects.
                        Game_screen.sprite = 6;
                        tempTopYs.remove(i);
                        tempTopXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }

                    // First grinch hit for an entry (Y 55, X 35). x must overlap grinchX + 0.5 to
                    // grinchX + 4.5, and y or y − 15 units must lie in sy + 12 to sy + 22. With
                    // grinchX = 3 and sy = 0 that means an x span of 3.5 to 7.5 and y from 12 to
                    // 22 or from 27 to 37. The entry is not removed, so the grinch stays live.
                    if(tempTopYs.get(i)==55 && tempTopXs.get(i)==35 && x + width * 0.3f>(grinchX+.5f) * objectWH && x<(grinchX+4.5f) * objectWH && (y > (sy+12) * objectHI && y<(sy+22) * objectHI || y - 15 * objectHI > (sy+12) * objectHI && y - 15 * objectHI < (sy+22) * objectHI)) {
                        // While sprite is 4 or 6, grinch contact has no effect.
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            // Otherwise ballVy becomes 150 and gameover becomes 1. No sound is
                            // played here, and the loop carries on testing later entries.
                            Game_screen.ballVy = 150;
                            Game_screen.gameover=1;
                        }
                    }
                    // The second grinch, keyed on (Y 55, X 36), moves with grinchRightX. Its band
                    // is sy + 57 to sy + 66, nine units, one less than the first grinch's.
                    if(tempTopYs.get(i)==55 && tempTopXs.get(i)==36 && x + width * 0.3f>(grinchRightX+.5f) * objectWH && x<(grinchRightX+4.5f) * objectWH && (y > (sy+57) * objectHI && y<(sy+66) * objectHI || y - 15 * objectHI > (sy+57) * objectHI && y - 15 * objectHI < (sy+66) * objectHI)) {
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.ballVy = 150;
                            Game_screen.gameover=1;
                        }
                    }
                    // Coin hit: the x span must overlap the coin's X to X + 1.5, and y or y − 15
                    // units must fall within 0.7 units of the coin's top edge. For a coin at Y 40
                    // with sy = 0 that is y in 39.3 to 40.7 or in 54.3 to 55.7 units. Marker and
                    // grinch entries also reach this test, against their own X and Y.
                    if (x + width * 0.3f > tempTopXs.get(i) * objectWH && x < (tempTopXs.get(i) + 1.5f) * objectWH && (y > (tempTopYs.get(i) + sy - 0.7f) * objectHI && y < (tempTopYs.get(i) + sy + 0.7) * objectHI || y - 15 * objectHI > (tempTopYs.get(i) + sy - 0.7f) * objectHI && y - 15 * objectHI < (tempTopYs.get(i) + sy + 0.7) * objectHI)) {

                        // Unless sprite is 4 or 6, collecting a coin also restarts the bounce
                        // through newy, z and reset, and sets sprite 2.
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 2;
                        }

                        // The coin is removed and counted even when sprite is 4 or 6; only the
                        // bounce and its sound are left out then.
                        tempTopYs.remove(i);
                        tempTopXs.remove(i);

                        // Each collected coin adds one to Game_screen.gifts.
                        Game_screen.gifts++;
                        // This check runs after sprite may have been set to 2 above, so a coin
                        // taken while sprite is neither 4 nor 6 plays sound 2.
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            SoundManager.playSound(2, 1);
                        }

                    }
                }
                // Bottom coins go through the same tests, with each Y placed at sy − Y.
                for (int i = 0; i < tempBottomYs.size(); i++) {

                    // Bottom entries can trigger the same markers, at the same fixed spots, as top
                    // entries.
                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==35 && x + width * 0.3f>(17.5f) * objectWH && x<(20.5) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 4;
                        tempBottomYs.remove(i);
                        tempBottomXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==34 && x + width * 0.3f>(12.5) * objectWH && x<(15.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 4;
                        tempBottomYs.remove(i);
                        tempBottomXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==33 && x + width * 0.3f>(4.5f) * objectWH && x<(9.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+78) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+78) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 6;
                        tempBottomYs.remove(i);
                        tempBottomXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    // Grinch tests on the bottom list use the same grinch positions and bands as
                    // on the top list.
                    if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==35 && x + width * 0.3f>(grinchX+.5f) * objectWH && x<(grinchX+4.5f) * objectWH && (y > (sy+12) * objectHI && y<(sy+22) * objectHI || y - 15 * objectHI > (sy+12) * objectHI && y - 15 * objectHI < (sy+22) * objectHI)) {
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.ballVy = 150;
                            Game_screen.gameover=1;
                        }
                    }
                    if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==36 && x + width * 0.3f>(grinchRightX+.5f) * objectWH && x<(grinchRightX+4.5f) * objectWH && (y > (sy+57) * objectHI && y<(sy+66) * objectHI || y - 15 * objectHI > (sy+57) * objectHI && y - 15 * objectHI < (sy+66) * objectHI)) {
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.ballVy = 150;
                            Game_screen.gameover=1;
                        }
                    }

                    // Bottom coin band: y or y − 15 units within 0.7 of sy − Y. A bottom coin at Y
                    // 13 with sy = 50 accepts y in 36.3 to 37.7 or 51.3 to 52.7 units.
                    if (x + width * 0.3f > tempBottomXs.get(i) * objectWH && x < (tempBottomXs.get(i) + 1.5f) * objectWH && (y > (sy - tempBottomYs.get(i) - 0.7f) * objectHI && y < (sy - tempBottomYs.get(i) + 0.7) * objectHI || y - 15 * objectHI > (sy - tempBottomYs.get(i) - 0.7f) * objectHI && y - 15 * objectHI < (sy - tempBottomYs.get(i) + 0.7) * objectHI)) {

                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 2;
                        }

                        tempBottomYs.remove(i);
                        tempBottomXs.remove(i);

                        Game_screen.gifts++;
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            SoundManager.playSound(2, 1);
                        }

                    }
                }
            }
            else {

                // while rising, passing a slab does nothing
                if (framenumber == 0) {
                    for (int i = 1; i < tempTopYs.size(); i++) {
                        if (x + width * 0.3f > (tempTopXs.get(i) + 1) * objectWH && x + width * 0.1f < (tempTopXs.get(i) + 4) * objectWH && y > (tempTopYs.get(i) + sy - 0.7f) * objectHI) {
                        }
                    }
                    for (int i = 0; i < tempBottomYs.size(); i++) {

                        if (x + width * 0.3f > (tempBottomXs.get(i) + 1) * objectWH && x + width * 0.1f < (tempBottomXs.get(i) + 4) * objectWH && y > (sy - tempBottomYs.get(i) - 0.7f) * objectHI) {
                        }
                    }
                    if (x + width * 0.3f > 0 * objectWH && x < 22 * objectWH && y > (85 + sy - 0.7f) * objectHI) {
                    }
                }
                else {
                    // Frames 1 to 99 of an odd type still run marker and grinch tests in this
                    // block, with the same spots and bands as the coin branch. Slab contact has no
                    // effect here.
                    for (int i = 0; i < tempTopYs.size(); i++) {

                        // This is the same first-marker test as in the coin branch: a hit sets
                        // sprite 4, removes the entry and plays sound 3.
                        if(tempTopYs.get(i)==69 && tempTopXs.get(i)==35 && x + width * 0.3f>(17.5f) * objectWH && x<(20.5) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 4;
                            tempTopYs.remove(i);
                            tempTopXs.remove(i);
                            SoundManager.playSound(3,1);
                            continue;
                        }
                        if(tempTopYs.get(i)==69 && tempTopXs.get(i)==34 && x + width * 0.3f>(12.5) * objectWH && x<(15.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 4;
                            tempTopYs.remove(i);
                            tempTopXs.remove(i);
                            SoundManager.playSound(3,1);
                            continue;
                        }
                        if(tempTopYs.get(i)==69 && tempTopXs.get(i)==33 && x + width * 0.3f>(4.5f) * objectWH && x<(9.5) * objectWH && (y > (sy+64) * objectHI && y<(sy+78) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+78) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 6;
                            tempTopYs.remove(i);
                            tempTopXs.remove(i);
                            SoundManager.playSound(3,1);
                            continue;
                        }
                        // Grinch contact ends the game on slab frames too, unless sprite is 4 or
                        // 6.
                        if(tempTopYs.get(i)==55 && tempTopXs.get(i)==35 && x + width * 0.3f>(grinchX+.5f) * objectWH && x<(grinchX+4.5f) * objectWH && (y > (sy+12) * objectHI && y<(sy+22) * objectHI || y - 15 * objectHI > (sy+12) * objectHI && y - 15 * objectHI < (sy+22) * objectHI)) {
                            if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                                Game_screen.ballVy = 150;
                                Game_screen.gameover=1;
                            }
                        }
                        if(tempTopYs.get(i)==55 && tempTopXs.get(i)==36 && x + width * 0.3f>(grinchRightX+.5f) * objectWH && x<(grinchRightX+4.5f) * objectWH && (y > (sy+57) * objectHI && y<(sy+66) * objectHI || y - 15 * objectHI > (sy+57) * objectHI && y - 15 * objectHI < (sy+66) * objectHI)) {
                            if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                                Game_screen.ballVy = 150;
                                Game_screen.gameover=1;
                            }
                        }

                        if (x + width * 0.3f > (tempTopXs.get(i) + 1) * objectWH && x + width * 0.1f < (tempTopXs.get(i) + 4) * objectWH && y > (tempTopYs.get(i) + sy - 0.7f) * objectHI) {
                        }

                    }
                    for (int i = 0; i < tempBottomYs.size(); i++) {

                        // Bottom-list markers in slab frames are also active while ballVy is
                        // positive, with the same effects as on the top list.
                        if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==35 && x + width * 0.3f>(17.5) * objectWH && x<(20.5) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 4;
                            tempBottomYs.remove(i);
                            tempBottomXs.remove(i);
                            SoundManager.playSound(3,1);
                            continue;
                        }
                        if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==34 && x + width * 0.3f>(12.5f) * objectWH && x<(15.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 4;
                            tempBottomYs.remove(i);
                            tempBottomXs.remove(i);
                            SoundManager.playSound(3,1);
                            continue;
                        }
                        if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==33 && x + width * 0.3f>(4.5f) * objectWH && x<(9.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+78) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+78) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 6;
                            tempBottomYs.remove(i);
                            tempBottomXs.remove(i);
                            SoundManager.playSound(3,1);
                            continue;
                        }
                        // Grinch contact from the bottom list in a slab frame sets ballVy to 150
                        // and gameover to 1 unless sprite is 4 or 6.
                        if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==35 && x + width * 0.3f>(grinchX+.5f) * objectWH && x<(grinchX+4.5f) * objectWH && (y > (sy+12) * objectHI && y<(sy+22) * objectHI || y - 15 * objectHI > (sy+12) * objectHI && y - 15 * objectHI < (sy+22) * objectHI)) {
                            if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                                Game_screen.ballVy = 150;
                                Game_screen.gameover=1;
                            }

                        }
                        if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==36 && x + width * 0.3f>(grinchRightX+.5f) * objectWH && x<(grinchRightX+4.5f) * objectWH && (y > (sy+57) * objectHI && y<(sy+66) * objectHI || y - 15 * objectHI > (sy+57) * objectHI && y - 15 * objectHI < (sy+66) * objectHI)) {
                            if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                                Game_screen.ballVy = 150;
                                Game_screen.gameover=1;
                            }
                        }

                        if (x + width * 0.3f > (tempBottomXs.get(i) + 1) * objectWH && x + width * 0.1f < (tempBottomXs.get(i) + 4) * objectWH && y > (sy - tempBottomYs.get(i) - 0.7f) * objectHI) {
                        }

                    }
                }

            }
        }
        // While ballVy is negative, coins, markers and grinches are tested as in the positive
        // block. On odd frameType, this is also the only block where slabs and the ground can land
        // the player.
        if (Game_screen.ballVy < 0) {
            // The coin layout again, this time tested while ballVy is negative. Markers, grinches
            // and coins behave as in the positive block, apart from the sprite 5 exception on the
            // top-list second grinch noted below.
            if (frameType % 2 == 0) {
                for (int i = 0; i < tempTopYs.size(); i++) {

                    // Marker (Y 69, X 35) on the negative side uses the same 17.5 to 20.5 span and
                    // the sy + 64 to sy + 74 band. With sy = -20 the band is 44 to 54 units, and
                    // the y − 15 probe accepts y from 59 to 69.
                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==35 && x + width * 0.3f>(17.5) * objectWH && x<(20.5) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 4;
                        tempTopYs.remove(i);
                        tempTopXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    // Second marker with negative ballVy: span 12.5 to 15.5, band sy + 64 to sy +
                    // 74, sprite 4 on a hit.
                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==34 && x + width * 0.3f>(12.5f) * objectWH && x<(15.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 4;
                        tempTopYs.remove(i);
                        tempTopXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    // The third marker keeps its taller band, up to sy + 78, and sets sprite 6.
                    if(tempTopYs.get(i)==69 && tempTopXs.get(i)==33 && x + width * 0.3f>(4.5f) * objectWH && x<(9.5) * objectWH && (y > (sy+64) * objectHI && y<(sy+78) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+78) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 6;
                        tempTopYs.remove(i);
                        tempTopXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }

                    // The first grinch on the top list spares only sprites 4 and 6, unlike the
                    // second grinch test that follows it.
                    if(tempTopYs.get(i)==55 && tempTopXs.get(i)==35 && x + width * 0.3f>(grinchX+.5f) * objectWH && x<(grinchX+4.5f) * objectWH && (y > (sy+12) * objectHI && y<(sy+22) * objectHI || y - 15 * objectHI > (sy+12) * objectHI && y - 15 * objectHI < (sy+22) * objectHI)) {
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.ballVy = 150;
                            Game_screen.gameover = 1;
                        }
                    }
                    if(tempTopYs.get(i)==55 && tempTopXs.get(i)==36 && x + width * 0.3f>(grinchRightX+.5f) * objectWH && x<(grinchRightX+4.5f) * objectWH && (y > (sy+57) * objectHI && y<(sy+66) * objectHI || y - 15 * objectHI > (sy+57) * objectHI && y - 15 * objectHI < (sy+66) * objectHI)) {
                        // This grinch1 test on the top list also spares sprite 5, unlike the other
                        // grinch tests in this method. Keep that in mind before merging them.
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6 && Game_screen.sprite != 5){
                            Game_screen.ballVy = 150;
                            Game_screen.gameover = 1;
                        }
                    }
                    // The coin test for negative ballVy matches the positive one. A coin at Y 70
                    // with sy = -10 accepts y in 59.3 to 60.7 or 74.3 to 75.7 units.
                    if (x + width * 0.3f > tempTopXs.get(i) * objectWH && x < (tempTopXs.get(i) + 1.5f) * objectWH && (y > (tempTopYs.get(i) + sy - 0.7f) * objectHI && y < (tempTopYs.get(i) + sy + 0.7) * objectHI || y - 15 * objectHI > (tempTopYs.get(i) + sy - 0.7f) * objectHI && y - 15 * objectHI < (tempTopYs.get(i) + sy + 0.7) * objectHI)) {

                        // A collected coin sets sprite 2 unless sprite is 4 or 6. The check a few
                        // lines below then sees 2 and plays sound 2.
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 2;
                        }

                        tempTopYs.remove(i);
                        tempTopXs.remove(i);

                        // gifts increases once per removed coin, whichever sign ballVy had.
                        Game_screen.gifts++;
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            SoundManager.playSound(2, 1);
                        }

                    }

                }
                // Bottom list for negative ballVy, placed at sy − Y as in draw.
                for (int i = 0; i < tempBottomYs.size(); i++) {

                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==35 && x + width * 0.3f>(17.5f) * objectWH && x<(20.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 4;
                        tempBottomYs.remove(i);
                        tempBottomXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==34 && x + width * 0.3f>(12.5f) * objectWH && x<(15.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+74) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+74) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 4;
                        tempBottomYs.remove(i);
                        tempBottomXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    if(tempBottomYs.get(i)==69 && tempBottomXs.get(i)==33 && x + width * 0.3f>(4.5f) * objectWH && x<(9.5f) * objectWH && (y > (sy+64) * objectHI && y<(sy+78) * objectHI || y - 15 * objectHI > (sy+64) * objectHI && y - 15 * objectHI < (sy+78) * objectHI)) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 6;
                        tempBottomYs.remove(i);
                        tempBottomXs.remove(i);
                        SoundManager.playSound(3,1);
                        continue;
                    }
                    if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==35 && x + width * 0.3f>(grinchX+.5f) * objectWH && x<(grinchX+4.5f) * objectWH && (y > (sy+12) * objectHI && y<(sy+22) * objectHI || y - 15 * objectHI > (sy+12) * objectHI && y - 15 * objectHI < (sy+22) * objectHI)) {
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.ballVy = 150;
                            Game_screen.gameover=1;
                        }
                    }
                    // This bottom-list test for the second grinch spares only sprites 4 and 6,
                    // unlike its top-list counterpart above, which also spares 5.
                    if(tempBottomYs.get(i)==55 && tempBottomXs.get(i)==36 && x + width * 0.3f>(grinchRightX+.5f) * objectWH && x<(grinchRightX+4.5f) * objectWH && (y > (sy+57) * objectHI && y<(sy+66) * objectHI || y - 15 * objectHI > (sy+57) * objectHI && y - 15 * objectHI < (sy+66) * objectHI)) {
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.ballVy = 150;
                            Game_screen.gameover=1;
                        }
                    }

                    // Bottom coin test with negative ballVy. With Y 26 and sy = 60 the band
                    // centres on 34 units and accepts y in 33.3 to 34.7 or 48.3 to 49.7.
                    if (x + width * 0.3f > tempBottomXs.get(i) * objectWH && x < (tempBottomXs.get(i) + 1.5f) * objectWH && (y > (sy - tempBottomYs.get(i) - 0.7f) * objectHI && y < (sy - tempBottomYs.get(i) + 0.7) * objectHI || y - 15 * objectHI > (sy - tempBottomYs.get(i) - 0.7f) * objectHI && y - 15 * objectHI < (sy - tempBottomYs.get(i) + 0.7) * objectHI)) {

                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 2;
                        }

                        tempBottomYs.remove(i);
                        tempBottomXs.remove(i);
                        Game_screen.gifts++;
                        if(Game_screen.sprite != 4 && Game_screen.sprite != 6){
                            SoundManager.playSound(2, 1);
                        }

                    }

                }
                // The even-frameType path ends here, so the slab code below never runs when coins
                // are shown.
                return 1;
            }
            else {
                // Frame 0 with an odd type: slabs and the ground can land the point here. There
                // are no marker, grinch or coin tests on this path, matching draw, which shows
                // none of those there.
                if (framenumber == 0) {
                    for (int i = 1; i < tempTopYs.size(); i++) {
                        // Slab landing uses a narrower horizontal window: the span from x + 0.1 ×
                        // width to x + 0.3 × width must overlap the slab's inner part, X + 1 to X
                        // + 4. Only y, with no y − 15 probe, must lie within 0.7 units of the slab
                        // top. For X 4, Y 40 and sy = 0, x + 0.3 × width must exceed 5 units, x +
                        // 0.1 × width must stay below 8, and y must be in 39.3 to 40.7.
                        if (x + width * 0.3f > (tempTopXs.get(i) + 1) * objectWH && x + width * 0.1f < (tempTopXs.get(i) + 4) * objectWH && y > (tempTopYs.get(i) + sy - 0.7f) * objectHI && y < (tempTopYs.get(i) + sy + 0.7) * objectHI) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            // Landing sets sprite 1 and plays sound 5. The slab is not removed, so
                            // it can be landed on again. If two slabs match the point, each one
                            // reruns reset, in list order.
                            Game_screen.sprite = 1;
                            SoundManager.playSound(5, 1);
                        }
                    }
                    // Bottom slabs of frame 0 are tested from index 0, with the top edge at sy −
                    // Y. Y 26 with sy = 90 gives a band of 63.3 to 64.7 units.
                    for (int i = 0; i < tempBottomYs.size(); i++) {
                        if (x + width * 0.3f > (tempBottomXs.get(i) + 1) * objectWH && x + width * 0.1f < (tempBottomXs.get(i) + 4) * objectWH && y > (sy - tempBottomYs.get(i) - 0.7f) * objectHI && y < (sy - tempBottomYs.get(i) + 0.7f) * objectHI) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 1;
                            SoundManager.playSound(5, 1);
                        }
                    }
                    // Ground landing accepts a much deeper band, from 0.7 units above the ground
                    // line at 85 + sy down to 15 units below it. Horizontally it needs x below 22
                    // units and x + 0.3 × width above 0.
                    if (x + width * 0.3f > 0 * objectWH && x < 22 * objectWH && y > (85 + sy - 0.7f) * objectHI && y < (85 + sy + 15) * objectHI) {
                        Game_screen.newy = y / objectHI;
                        Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                        Game_screen.reset();
                        Game_screen.sprite = 1;
                        SoundManager.playSound(5, 1);
                    }
                    // Frame 0 returns here, so it never reaches the branch for the other frames
                    // below.
                    return 1;

                }
                else {
                    // Frames 1 to 99 of an odd type run the marker and grinch tests as in the coin
                    // branch, then a slab landing test for each entry.
                    for (int i = 0; i < tempTopYs.size(); i++) {
                        if (tempTopYs.get(i) == 69 && tempTopXs.get(i) == 35 && x + width * 0.3f > (17.5f) * objectWH && x < (20.5f) * objectWH && (y > (sy + 64) * objectHI && y < (sy + 74) * objectHI || y - 15 * objectHI > (sy + 64) * objectHI && y - 15 * objectHI < (sy + 74) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 4;
                            tempTopYs.remove(i);
                            tempTopXs.remove(i);
                            SoundManager.playSound(3, 1);
                            continue;
                        }
                        if (tempTopYs.get(i) == 69 && tempTopXs.get(i) == 34 && x + width * 0.3f > (12.5f) * objectWH && x < (15.5f) * objectWH && (y > (sy + 64) * objectHI && y < (sy + 74) * objectHI || y - 15 * objectHI > (sy + 64) * objectHI && y - 15 * objectHI < (sy + 74) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 4;
                            tempTopYs.remove(i);
                            tempTopXs.remove(i);
                            SoundManager.playSound(3, 1);
                            continue;
                        }
                        if (tempTopYs.get(i) == 69 && tempTopXs.get(i) == 33 && x + width * 0.3f > (4.5f) * objectWH && x < (9.5) * objectWH && (y > (sy + 64) * objectHI && y < (sy + 78) * objectHI || y - 15 * objectHI > (sy + 64) * objectHI && y - 15 * objectHI < (sy + 78) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 6;
                            tempTopYs.remove(i);
                            tempTopXs.remove(i);
                            SoundManager.playSound(3, 1);
                            continue;
                        }
                        if (tempTopYs.get(i) == 55 && tempTopXs.get(i) == 35 && x + width * 0.3f > (grinchX + .5f) * objectWH && x < (grinchX + 4.5f) * objectWH && (y > (sy + 12) * objectHI && y < (sy + 22) * objectHI || y - 15 * objectHI > (sy + 12) * objectHI && y - 15 * objectHI < (sy + 22) * objectHI)) {
                            if (Game_screen.sprite != 4 && Game_screen.sprite != 6) {
                                Game_screen.ballVy = 150;
                                Game_screen.gameover = 1;
                            }
                        }
                        // The second grinch in slab frames, with negative ballVy, spares only
                        // sprites 4 and 6.
                        if (tempTopYs.get(i) == 55 && tempTopXs.get(i) == 36 && x + width * 0.3f > (grinchRightX + .5f) * objectWH && x < (grinchRightX + 4.5f) * objectWH && (y > (sy + 57) * objectHI && y < (sy + 66) * objectHI || y - 15 * objectHI > (sy + 57) * objectHI && y - 15 * objectHI < (sy + 66) * objectHI)) {
                            if (Game_screen.sprite != 4 && Game_screen.sprite != 6) {
                                Game_screen.ballVy = 150;
                                Game_screen.gameover = 1;
                            }
                        }
                        // Outside frame 0, landing also needs sprite to be neither 4 nor 6, so in
                        // those states the player falls through slabs. Coins are not checked on
                        // this path, because odd frameType draws slabs.
                        if (x + width * 0.3f > (tempTopXs.get(i) + 1) * objectWH && x + width * 0.1f < (tempTopXs.get(i) + 4) * objectWH && y > (tempTopYs.get(i) + sy - 0.7f) * objectHI && y < (tempTopYs.get(i) + sy + 0.7) * objectHI && Game_screen.sprite != 4 && Game_screen.sprite != 6) {
                            // Landing on a slab follows the same steps as in frame 0: newy and z
                            // from y, then reset, then sprite 1 and sound 5.
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 1;
                            SoundManager.playSound(5, 1);
                        }
                    }

                    // The bottom list runs in the same order: markers, then grinches, then slab
                    // landing at sy − Y.
                    for (int i = 0; i < tempBottomYs.size(); i++) {
                        if (tempBottomYs.get(i) == 69 && tempBottomXs.get(i) == 35 && x + width * 0.3f > (17.5f) * objectWH && x < (20.5f) * objectWH && (y > (sy + 64) * objectHI && y < (sy + 74) * objectHI || y - 15 * objectHI > (sy + 64) * objectHI && y - 15 * objectHI < (sy + 74) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 4;
                            tempBottomYs.remove(i);
                            tempBottomXs.remove(i);
                            SoundManager.playSound(3, 1);
                            continue;
                        }
                        if (tempBottomYs.get(i) == 69 && tempBottomXs.get(i) == 34 && x + width * 0.3f > (12.5) * objectWH && x < (15.5f) * objectWH && (y > (sy + 64) * objectHI && y < (sy + 74) * objectHI || y - 15 * objectHI > (sy + 64) * objectHI && y - 15 * objectHI < (sy + 74) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 4;
                            tempBottomYs.remove(i);
                            tempBottomXs.remove(i);
                            SoundManager.playSound(3, 1);
                            continue;
                        }
                        if (tempBottomYs.get(i) == 69 && tempBottomXs.get(i) == 33 && x + width * 0.3f > (4.5f) * objectWH && x < (9.5f) * objectWH && (y > (sy + 64) * objectHI && y < (sy + 78) * objectHI || y - 15 * objectHI > (sy + 64) * objectHI && y - 15 * objectHI < (sy + 78) * objectHI)) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 6;
                            tempBottomYs.remove(i);
                            tempBottomXs.remove(i);
                            SoundManager.playSound(3, 1);
                            continue;
                        }
                        if (tempBottomYs.get(i) == 55 && tempBottomXs.get(i) == 35 && x + width * 0.3f > (grinchX + .5f) * objectWH && x < (grinchX + 4.5f) * objectWH && (y > (sy + 12) * objectHI && y < (sy + 22) * objectHI || y - 15 * objectHI > (sy + 12) * objectHI && y - 15 * objectHI < (sy + 22) * objectHI)) {
                            if (Game_screen.sprite != 4 && Game_screen.sprite != 6) {
                                Game_screen.ballVy = 150;
                                Game_screen.gameover = 1;
                            }

                        }
                        if (tempBottomYs.get(i) == 55 && tempBottomXs.get(i) == 36 && x + width * 0.3f > (grinchRightX + .5f) * objectWH && x < (grinchRightX + 4.5f) * objectWH && (y > (sy + 57) * objectHI && y < (sy + 66) * objectHI || y - 15 * objectHI > (sy + 57) * objectHI && y - 15 * objectHI < (sy + 66) * objectHI)) {
                            if (Game_screen.sprite != 4 && Game_screen.sprite != 6) {
                                Game_screen.ballVy = 150;
                                Game_screen.gameover = 1;
                            }
                        }
                        // Bottom slab landing has the same sprite 4 and 6 guard as the top list. Y
                        // 13 with sy = 50 lands y in 36.3 to 37.7 units.
                        if (x + width * 0.3f > (tempBottomXs.get(i) + 1) * objectWH && x + width * 0.1f < (tempBottomXs.get(i) + 4) * objectWH && y > (sy - tempBottomYs.get(i) - 0.7f) * objectHI && y < (sy - tempBottomYs.get(i) + 0.7f) * objectHI && Game_screen.sprite != 4 && Game_screen.sprite != 6) {
                            Game_screen.newy = y / objectHI;
                            Game_screen.z = (85 * objectHI - 50 * objectHI) / (y - 50 * objectHI);
                            Game_screen.reset();
                            Game_screen.sprite = 1;
                            SoundManager.playSound(5, 1);
                        }
                    }
                    return 1;
                }
            }
        }
        // Reached when ballVy is not negative, either after the positive block or directly when
        // ballVy is 0.
        return 1;
    }
    /**
     * Rebuilds all 100 frames from scratch. The clear() calls stop repeated rounds from stacking
     * more than 100 frames. Frame 0 comes from the first* tables and frames 1 to 99 from topYs and
     * its siblings. GameCanvas.frameTypes must hold at least 100 entries, because each chosen type
     * value is written at the same index as its frame. The framenumber passed to draw() and
     * touch() must stay between 0 and 99.
     */
    public void framedesign(){
        topYList.clear();
        bottomYList.clear();
        topXList.clear();
        bottomXList.clear();

        // random.nextInt(3) gives 0, 1 or 2, because firstSlabTypes holds three values. The same
        // index selects the type and the four first* rows.
        index = random.nextInt(firstSlabTypes.length);
        // GameCanvas.frameTypes[0] therefore holds 1, 2 or 3. Only 2 is even, so when this value
        // is passed as frameType, frame 0 takes the coin branch in about one rebuild out of three.
        GameCanvas.frameTypes[0] = firstSlabTypes[index];

        // Arrays.asList returns a fixed-size view backed by the table row. Wrapping it in a new
        // ArrayList gives a separate resizable list, so touch's remove() works and the table row
        // stays intact for the next rebuild.
        topYList.add(new ArrayList<>(Arrays.asList(firstTopYs[index])));
        bottomYList.add(new ArrayList<>(Arrays.asList(firstBottomYs[index])));
        topXList.add(new ArrayList<>(Arrays.asList(firstTopXs[index])));
        bottomXList.add(new ArrayList<>(Arrays.asList(firstBottomXs[index])));
        // Frames 1 to 99 are chosen independently, so the same row can repeat in neighbouring
        // frames.
        for (int i = 1; i < 100; i++) {
            // nextInt(slabTypes.length) yields 0 to 45, so topYs, bottomYs, topXs and bottomXs
            // each need at least 46 rows.
            index = random.nextInt(slabTypes.length);
            // The type equals index + 5, giving values from 5 to 50, 23 of them even and 23 odd.
            // Index 3 gives 8, an even value that draw treats as coins; index 0 gives 5, which
            // draw treats as slabs.
            GameCanvas.frameTypes[i] = slabTypes[index];
            // The four add calls use the same index, so in frame i topYs[index] pairs with
            // topXs[index] and bottomYs[index] pairs with bottomXs[index].
            topYList.add(new ArrayList<>(Arrays.asList(topYs[index])));
            bottomYList.add(new ArrayList<>(Arrays.asList(bottomYs[index])));
            topXList.add(new ArrayList<>(Arrays.asList(topXs[index])));
            bottomXList.add(new ArrayList<>(Arrays.asList(bottomXs[index])));
        }
    }

    /**
     * One generator serves every rebuild. As an instance field initializer, it exists before the
     * constructor calls framedesign.
     */
    Random random = new Random();
    /**
     * The values are written into GameCanvas.frameTypes at the frame's index. Only the length of
     * this array limits which first* row can be chosen.
     */
    Integer[] firstSlabTypes = {1,2,3};
    /**
     * Type values for frames 1 to 99, one per row index of the larger tables. When passed as
     * frameType, an even value sends a frame to draw's coin branch and an odd one to the slab
     * branch.
     */
    Integer[] slabTypes = {5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47,48,49,50};
    /**
     * Rows for frame 0: row r of firstTopYs pairs with row r of firstTopXs, and firstBottomYs
     * pairs with firstBottomXs the same way. Each firstTopYs row starts with Y 0, the entry that
     * frame 0's slab loops skip. Within each pair the row lengths match; row 3, for instance, has
     * 8 and 8.
     */
    Integer[][] firstTopYs = {{0, 11, 17, 40, 55, 70}, {0, 8, 33, 39, 59, 74}, {0, 14, 33, 53, 67, 79}, {0, 11, 31, 38, 45, 69, 69, 69}, {0, 7, 17, 28, 38, 50, 69}};
    /**
     * Bottom rows for frame 0, placed at sy − Y. Row 0 starts with 13, 13, so with sy = 100 its
     * first two entries sit at 87 units.
     */
    Integer[][] firstBottomYs = {{13, 13, 26, 34, 40, 70, 86, 82}, {10, 26, 45, 56, 71, 89}, {12, 37, 56, 81, 90}, {6, 13, 21, 27, 37, 47, 57, 65, 82, 91}, {6, 40, 69, 96}};
    /**
     * X values pair index by index with firstTopYs. In row 0, for example, entry 1 is (Y 11, X
     * 17).
     */
    Integer[][] firstTopXs = {{12, 17, 4, 8, 8, 1}, {1, 9, 13, 10, 15, 15}, {11, 7, 7, 4, 15, 2}, {0, 17, 14, 17, 0, 5, 10, 6}, {17, 10, 2, 2, 10, 5, 15}};
    /**
     * Paired with firstBottomYs row by row. Row 1 starts with (Y 10, X 1).
     */
    Integer[][] firstBottomXs = {{2, 15, 10, 6, 2, 7, 11, 15}, {1, 15, 10, 13, 2, 15}, {10, 2, 15, 9, 15}, {15, 7, 1, 8, 12, 5, 0, 18, 13, 5}, {10, 16, 1, 12}};
    /**
     * Y values of top entries for frames 1 to 99. Entries at Y 69 or Y 55 gain extra sprites and
     * hit tests only when the paired X is one of the values draw checks; otherwise they are plain
     * coins or slabs. Row 0 ends with (69, 35) and (55, 35), which give a sprite3 at X 17 and the
     * first grinch.
     */
    Integer[][] topYs = {{11, 17, 40, 55, 70, 89, 69, 55},                                      // 0
                        {7, 12, 16, 21, 26, 31, 36, 41, 46, 51, 56, 61, 66, 72, 77, 82, 87, 92, 68, 55, 55},   // 1
                        {10, 35, 60, 73, 94, 69, 55},                                           // 2
                        {13, 13, 13, 18, 18, 18, 23, 23, 23, 46, 46, 46, 51, 51, 51, 56, 56, 56, 77, 77, 77, 82, 82, 82, 87, 87, 87, 69, 55, 55},     // 3
                        {8, 33, 39, 59, 74, 88, 69, 55},                                        // 4
                        {3, 3, 3, 3, 3, 3, 3, 8, 13, 18, 23, 28, 33, 38, 38, 38, 38, 38, 38, 38, 38, 52, 55, 55, 58, 58, 61, 61, 64, 64, 67, 67, 70, 70, 73, 73, 76, 76, 79, 79, 82, 68, 55},   // 5
                        {9, 17, 24, 41, 57, 77, 69, 55},                                            // 6
                        {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 13, 13, 13, 13, 13, 13, 13, 13, 13, 13, 29, 34, 40, 48, 60, 79, 79, 79, 79, 79, 79, 79, 79, 79, 79, 84, 84, 84, 84, 84, 84, 84, 84, 84, 84, 89, 89, 89, 89, 89, 89, 89, 89, 89, 89, 94, 94, 94, 94, 94, 94, 94, 94, 94, 94, 69, 55},   // 7
                        {14, 33, 53, 67, 79, 86, 69, 55},                                       // 8
                        {8, 12, 17, 22, 27, 22, 17, 12, 8, 40, 45, 45, 49, 49, 54, 54, 59, 59, 64, 64, 69, 69, 69, 69, 69, 74, 74, 79, 79, 84, 84, 89, 89, 69, 56},                          // 9
                        {4, 28, 43, 69, 69, 69, 87, 69, 55},                                    // 10
                        {6, 10, 15, 19, 24, 29, 34, 40, 45, 50, 55, 60, 65, 69, 74, 79, 84, 89, 94, 69, 55},                         // 11
                        {11, 31, 38, 45, 69, 69, 69, 86, 69, 55},                               // 12
                        {7, 7, 7, 7, 7, 7, 27, 37, 37, 39, 46, 46, 69, 78, 78, 80, 87, 87, 69, 55},   // 13
                        {13, 41, 60, 87, 87, 95, 69, 55},                                       // 14
                        {4, 4, 4, 4, 4, 22, 25, 25, 30, 30, 30, 30, 36, 37, 37, 44, 44, 51, 51, 58, 58, 65, 65, 72, 72, 85, 85, 85, 85},        // 15
                        {7, 17, 28, 38, 50, 69, 87, 69},                                        // 16
                        {4, 4, 10, 18, 18, 24, 24, 30, 30, 36, 36, 42, 42, 42, 42, 42, 42, 48, 48, 54, 54, 60, 60, 66, 66, 78, 78, 78, 78, 83, 83, 88, 55},  // 17
                        {16, 35, 49, 55, 62, 82, 55},                                           // 18
                        {7, 7, 13, 13, 19, 19, 25, 25, 31, 31, 37, 37, 43, 43, 49, 49, 55, 55, 59, 59, 63, 63, 63, 77, 77, 77, 77, 82, 82, 87, 69},        // 19
                        {3, 33, 52, 65, 73, 85, 69},                                            // 20
                        {4, 7, 7, 10, 12, 12, 24, 27, 27, 30, 30, 30, 33, 33, 36, 39, 39, 42, 45, 45, 66, 69, 69, 72, 72, 72, 75, 75, 78, 81, 81, 84, 87, 87, 55},     // 21
                        {11, 28, 45, 53, 83, 55},                                               // 22
                        {3, 3, 7, 7, 12, 12, 17, 17, 22, 22, 27, 27, 32, 32, 37, 37, 42, 42, 47, 47, 52, 52, 57, 57, 62, 62, 67, 67, 72, 72, 77, 77, 82, 82, 87, 87, 92, 92, 68},  // 23
                        {20, 33, 63, 81, 92, 69},                                               // 24
                        {4, 7, 7, 10, 12, 12, 24, 27, 27, 30, 30, 30, 33, 33, 36, 39, 39, 42, 45, 45, 66, 69, 69, 72, 72, 72, 75, 75, 78, 81, 81, 84, 87, 87, 67},     // 25
                        {1, 19, 19, 35, 51, 68, 75, 91, 55},                                    // 26
                        {4, 7, 7, 10, 13, 13, 16, 19, 19, 22, 25, 25, 28, 31, 31, 34, 37, 37, 40, 43, 43, 46, 49, 49, 52, 55, 55, 58, 61, 61, 64, 67, 67, 70, 73, 73, 76, 79, 79, 82, 85, 85, 88, 91, 91, 94, 97, 97, 69},    // 27
                        {17, 26, 45, 51, 75, 86},                                               // 28
                        {2, 2, 2, 6, 6, 6, 6, 6, 10, 10, 10, 10, 10, 13, 13, 13, 13, 13, 17, 17, 32, 32, 36, 36, 36, 36, 36, 40, 40, 40, 40, 40, 44, 44, 44, 44, 44, 48, 48, 48, 66, 66, 66, 70, 70, 70, 70, 70, 70, 74, 74, 74, 74, 74, 78, 78, 78, 78,
                                82, 82},                                  // 29
                        {5, 32, 49, 63, 94, 94},                                                // 30
                        {11, 11, 11, 11, 11, 13, 16, 18, 21, 23, 26, 28, 31, 33, 36, 36, 36, 36, 36, 38, 41, 43, 46, 48, 51, 53, 56, 58, 61, 61, 61, 61, 61, 82, 82, 87, 87, 87, 87, 92, 92},  // 31
                        {20, 27, 46, 46, 46, 72, 89, 69},                                       // 32
                        {18, 18, 18, 18, 18, 21, 26, 31, 36, 41, 46, 51, 56, 61, 66, 69, 69, 69, 69, 69, 84, 84, 88, 88, 88, 88, 92, 92, 55},      // 33
                        {7, 32, 32, 69, 87, 87, 55},                                            // 34
                        {1, 5, 5, 9, 19, 23, 23, 27, 37, 41, 41, 45, 55, 59, 59, 63, 73, 77, 77, 81, 92, 96, 96, 68},            // 35
                        {10, 20, 39, 59, 78, 84, 68},                                           // 36
                        {8, 8, 8, 8, 8, 8, 13, 19, 25, 25, 25, 25, 25, 31, 37, 43, 44, 55, 60, 71, 71, 75, 75, 75, 75, 75, 79, 79, 79, 79, 79, 83, 83, 83, 83, 83, 87, 87, 87, 55},  // 37
                        {11, 25, 93, 61, 77, 91, 55},                                           // 38
                        {13, 13, 18, 18, 23, 23, 28, 28, 32, 32, 32, 32, 35, 38, 38, 38, 38, 42, 42, 47, 47, 52, 52, 57, 57, 67, 67, 72, 72, 77, 77, 77, 77, 77, 77, 77, 77, 77, 77, 82, 82, 87, 87, 92, 92, 97, 97, 69},              // 39
                        {2, 13, 26, 42, 48, 64, 75, 87, 68},                                    // 40
                        {2, 8, 14, 20, 26, 32, 38, 43, 49, 55, 60, 67, 72, 78, 84, 90, 96, 55, 55},                         // 41
                        {7, 22, 34, 48, 63, 63, 63, 78, 87, 55, 55},                                 // 42
                        {2, 8, 14, 20, 26, 32, 38, 43, 49, 55, 60, 67, 72, 78, 84, 90, 96, 69},                           // 43
                        {4, 16, 28, 39, 56, 69, 80, 89},                                        // 44
                        {2, 8, 14, 20, 26, 32, 38, 43, 49, 55, 60, 67, 72, 78, 84, 90, 96},                    // 45
                        {7, 16, 28, 29, 49, 61, 76, 88},                                        // 46
                        {2, 8, 14, 20, 26, 32, 38, 43, 49, 55, 60, 67, 72, 78, 84, 90, 96}};   // 47
    /**
     * Bottom Y values, placed at sy − Y. A value of 55 paired with X 35 or 36 in bottomXs makes
     * draw show a grinch, as in row 28, whose last two entries are (55, 35) and (55, 36).
     */
    Integer[][] bottomYs = {{13, 13, 26, 34, 40, 70, 86, 82},                                    // 0
            {4, 10, 10, 14, 14, 19, 19, 24, 24, 29, 29, 34, 34, 39, 39, 44, 44, 52, 57, 62, 67, 72, 77, 82, 87, 92},        // 1
            {10, 26, 45, 56, 71, 89},                                                // 2
            {3, 3, 8, 8, 13, 13, 27, 27, 27, 32, 32, 32, 37, 37, 37, 54, 54, 54, 59, 59, 59, 64, 64, 64, 85, 85, 85, 90, 90, 90, 95, 95, 95},   // 3
            {12, 37, 56, 81, 90},                                                    // 4
            {6, 6, 11, 11, 15, 15, 20, 20, 25, 25, 30, 30, 35, 35, 40, 40, 45, 45, 50, 55, 55, 60, 60, 65, 65, 70, 70, 75, 75, 80, 80, 85, 85, 90, 90, 95, 95},      // 5
            {6, 13, 21, 27, 37, 47, 57, 65, 82, 91},                                             // 6
            {5, 5, 5, 5, 5, 9, 9, 13, 13, 17, 17, 21, 40, 44, 44, 48, 48, 51, 51, 55, 55, 76, 76, 76, 76, 76, 80, 80, 83, 84, 88, 88, 92},  // 7
            {6, 40, 69, 96},                                                         // 8
            {15, 20, 30, 39, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 54, 54, 54, 54, 54, 54, 59, 59, 59, 59, 64, 64, 84, 84, 93},                      // 9
            {7, 21, 41, 69, 69, 100},                                                  // 10
            {3, 8, 13, 18, 23, 28, 33, 38, 43, 38, 53, 58, 63, 68, 73, 78, 83, 88, 93},                             // 11
            {13, 35, 45, 52, 69, 95},                                               // 12
            {93, 86, 84, 84, 79, 75, 75, 73, 67, 46, 38, 36, 36, 33, 28, 28, 26, 10, 10, 10, 10, 10, 10},                              // 13
            {13, 32, 69, 69, 96},                                                   // 14
            {93, 93, 93, 93, 93, 93, 93, 88, 88, 88, 88, 88, 88, 88, 69, 63, 57, 51, 45, 39, 33, 33, 33, 33, 33, 33, 7, 7, 7, 7, 7},   // 15
            {7, 22, 43, 52, 65, 72, 89},                                                    // 16
            {97, 97, 97, 93, 93, 89, 82, 82, 82, 78, 76, 73, 70, 68, 64, 63, 63, 58, 58, 54, 52, 50, 46, 46, 42, 40, 38, 34, 30, 26, 22, 18, 16, 14, 12},       // 17
            {12, 34, 46, 69, 92},                                                   // 18
            {98, 98, 98, 98, 98, 98, 83, 83, 81, 81, 78, 76, 72, 71, 66, 66, 61, 61, 56, 56, 54, 54, 48, 42, 36, 30, 24, 18, 12, 6},    // 19
            {13, 28, 50, 59, 59, 67, 67, 87, 87, 93},                                       // 20
            {4, 7, 7, 10, 12, 12, 24, 27, 27, 30, 30, 30, 33, 33, 36, 39, 39, 42, 45, 45, 66, 69, 69, 72, 72, 72, 75, 75, 78, 81, 81, 84, 87, 87},             // 21
            {10, 16, 27, 35, 69, 69, 82},                                           // 22
            {3, 3, 7, 7, 12, 12, 17, 17, 22, 22, 27, 27, 32, 32, 37, 37, 42, 42, 47, 47, 52, 52, 57, 57, 62, 62, 67, 67, 72, 72, 77, 77, 82, 82, 87, 87, 92, 92},   // 23
            {11, 28, 38, 64, 73, 83, 97},                                           // 24
            {97, 97, 94, 91, 91, 88, 87, 85, 85, 84, 81, 78, 76, 73, 70, 67, 65, 62, 59, 56, 54, 51, 48, 46, 79, 76, 73, 73, 70, 67, 67, 64, 61, 61, 58, 55, 55, 52, 49, 49, 46, 43, 43, 40, 37, 37, 34, 31, 31, 28, 25, 25, 22, 19, 16,
                    16, 13, 10, 10, 7, 4, 4}, // 25
            {15, 28, 43, 57, 69, 84, 96},                                           // 26
            {2, 2, 2, 6, 6, 6, 6, 6, 10, 10, 10, 10, 10, 13, 13, 13, 13, 13, 17, 17, 32, 32, 36, 36, 36, 36, 36, 40, 40, 40, 40, 40, 44, 44, 44, 44, 44, 48, 48, 48, 66, 66, 66, 70, 70, 70, 70, 70, 70, 74, 74, 74, 74, 74, 78, 78, 78, 78, 82,
                    82},                                                                    // 27
            {12, 28, 36, 49, 65, 80, 92, 55, 55},                                   // 28
            {4, 4, 10, 18, 18, 24, 24, 30, 30, 36, 36, 42, 42, 42, 42, 42, 42, 48, 48, 54, 54, 60, 60, 66, 66, 78, 78, 78, 78, 83, 83, 88, 55},                         // 29
            {18, 29, 41, 56, 70, 86, 97, 55},                                       // 30
            {90, 90, 90, 90, 90, 90, 90, 85, 85, 85, 85, 85, 85, 85, 80, 75, 70, 65, 60, 55, 50, 45, 40, 40, 40, 40, 40, 40, 40, 35, 35, 35, 35, 35, 35, 35, 22, 22, 18, 18, 18, 18, 22, 22, 55},   // 31
            {10, 21, 32, 41, 52, 67, 82, 94},                                       // 32
            {94, 89, 89, 84, 72, 67, 67, 62, 53, 48, 48, 43, 33, 28, 28, 23, 11, 7, 7},                             // 33
            {11, 22, 38, 50, 67, 82, 94},                                           // 34
            {93, 93, 93, 93, 93, 93, 88, 83, 78, 73, 68, 68, 68, 68, 63, 58, 53, 48, 43, 43, 43, 43, 43, 43, 31, 31, 27, 27, 27, 27, 27, 23, 23, 23, 23, 23, 19, 19, 19, 19, 19, 15, 15, 15},             // 35
            {12, 28, 43, 55, 69, 83, 98},                                           // 36
            {87, 84, 81, 80, 77, 77, 76, 72, 68, 67, 67, 64, 63, 60, 57, 45, 42, 39, 38, 35, 35, 34, 30, 26, 22, 22, 22, 21, 18, 15},                          // 37
            {10, 21, 46, 57, 67, 78, 88, 100},                                      // 38
            {2, 8, 14, 20, 26, 32, 38, 46, 52, 58, 65, 72, 78, 84, 90, 96},                                                // 39
            {15, 28, 37, 47, 57, 69, 84, 96},                                       // 40
            {2, 8, 14, 20, 26, 32, 38, 46, 52, 58, 65, 72, 78, 84, 90, 96},                                                // 41
            {13, 27, 40, 56, 70, 85, 98},                                           // 42
            {2, 8, 14, 20, 26, 32, 38, 46, 52, 58, 65, 72, 78, 84, 90, 96},                                                // 43
            {12, 24, 38, 47, 56, 86, 97, 55, 55},                                   // 44
            {2, 8, 14, 20, 26, 32, 38, 46, 52, 58, 65, 72, 78, 84, 90, 96, 55},                       // 45
            {10, 21, 29, 39, 54, 66, 74, 88, 98, 55},                               // 46
            {2, 8, 14, 20, 26, 32, 38, 46, 52, 58, 65, 72, 78, 84, 90, 96, 55}};    // 47

    /**
     * X values of top entries in grid units, aligned with topYs row by row. Row 1 ends with 35,
     * 35, 36 against Y 68, 55, 55. The (68, 35) entry matches no special case and stays a coin or
     * slab at X 35, while the other two bring in both grinches.
     */
    Integer [][] topXs = {  {12,17,4,8,8,1,35,35},                                                                           // 0
                            {17,17,17,17,17,17,17,17,7,7,7,7,7,7,7,7,7,7,35,35,36},                                        // 1
                            {9,10,2,16,17,35,36},                                                                           // 2
                            {4,6,8,4,6,8,4,6,8,15,17,19,15,17,19,15,17,19,4,6,8,4,6,8,4,6,8,35,36,35},                      // 3
                            {1,9,13,10,15,15,35,35},                                                                         // 4
                            {1,4,7,10,13,16,19,18,15,12,9,6,3,21,18,15,12,9,6,3,0,11,9,13,7,15,17,5,19,3,1,21,3,19,5,17,15,7,13,9,11,35,35},       // 5
                            {11,16,12,7,16,17,35,35},                                                                                           // 6
                            {1,3,5,7,9,11,13,15,17,19,2,4,6,8,10,12,14,16,18,20,1,3,5,7,9,11,13,15,17,19,4,8,12,17,20,2,4,6,8,10,12,14,16,18,20,
                                2,4,6,8,10,12,14,16,18,20,2,4,6,8,10,12,14,16,18,20,2,4,6,8,10,12,14,16,18,20,35,36},       // 7
                            {11,7,7,4,15,2,35,35},                                                                              // 8
                            {2,4,6,8,10,12,14,16,18,11,9,12,7,14,5,16,4,17,4,17,4,17,10,13,17,4,17,4,17,4,17,4,17,35,36},                // 9
                            {0,1,17,7,12,17,1,35,36},                                                                            // 10
                            {20,18,16,14,12,10,8,6,4,6,8,10,12,14,16,18,20,18,16,35,35},                                        // 11
                            {0,17,14,17,0,5,10,6,35,35},                                                                        // 12
                            {2,6,9,12,17,20,16,12,20,16,13,19,5,1,9,5,2,8,35,35},                                               // 13
                            {10,2,14,9,18,0,35,36},                                                                              // 14
                            {4,7,10,13,16,1,18,4,15,1,7,12,8,10,1,18,1,18,1,18,1,18,1,18,4,7,10,13,16},                         // 15
                            {17,10,2,2,10,5,15,35},                                                                              // 16
                            {5,15,10,4,19,4,19,4,19,4,19,4,7,10,13,16,19,4,19,4,19,4,19,4,19,3,6,14,17,8,12,10,35},             // 17
                            {16,16,1,4,7,7,36},                                                                                 // 18
                            {2,20,2,20,2,20,2,20,2,20,2,20,2,20,2,20,2,20,5,17,8,11,14,3,6,14,17,8,12,10,34},                   // 19
                            {17,5,17,8,0,4,33},                                                                                  // 20
                            {4,2,6,10,2,6,17,15,19,13,17,21,15,19,17,15,19,17,15,19,10,8,12,6,10,14,8,12,10,8,12,10,8,12,36},   // 21
                            {17,1,5,9,-1,35},                                                                                    // 22
                            {18,20,16,18,14,16,12,14,10,12,8,10,6,8,4,6,2,4,0,2,2,4,4,6,6,8,8,10,10,12,12,14,14,16,16,18,18,10,35},           // 23
                            {18,0,17,4,15,34},                                                                                   // 24
                            {4,2,6,10,2,6,17,15,19,13,17,21,15,19,17,15,19,17,15,19,10,8,12,6,10,14,8,12,10,8,12,10,8,12,36},  // 25
                            {10,4,17,20,4,10,14,14,36},                                                                          // 26
                            {18,16,20,18,16,20,18,16,20,18,16,20,18,16,20,18,16,20,18,16,20,18,16,20,18,16,20,
                                18,16,20,18,16,20,18,16,20,18,16,20,18,16,20,18,16,20,18,16,20,33},           // 27
                            {15,4,4,15,15,4},                                                                                    // 28
                            {1,9,17,2,8,10,16,18,3,7,11,15,19,4,6,12,14,20,5,13,5,13,4,6,12,14,20,3,7,11,15,19,2,8,10,16,18,1,9,17,2,10,18,1,3,9,11,17,19,4,8,12,16,20,5,7,13,15,6,14},          // 29
                            {18,4,10,12,17,1},                                                                                   // 30
                            {4,6,8,10,12,2,13,2,13,2,13,2,13,2,4,6,8,10,12,2,13,2,13,2,13,2,13,2,4,6,8,10,12,4,16,2,6,14,18,4,16},        // 31
                            {18,1,10,15,20,0,15,33},                                                                             // 32
                            {7,10,13,16,19,4,4,4,4,4,4,4,4,4,4,7,10,13,16,19,3,15,1,5,13,17,3,15,36},                            // 33
                            {10,3,16,10,17,4,36},                                                                                // 34
                            {3,1,5,3,3,1,5,3,3,1,5,3,12,10,14,12,12,10,14,12,12,10,14,34},                                                         // 35
                            {15,2,10,10,4,18,35},                                                                                // 36
                            {4,7,10,13,16,19,4,4,4,7,10,13,16,4,4,4,4,4,4,5,13,4,6,12,14,20,3,7,11,15,19,2,8,10,16,18,1,9,17,36},             // 37
                            {17,15,10,4,8,14,34},                                                                                // 38
                            {7,10,7,10,7,10,7,10,1,4,13,16,8,1,4,13,16,7,10,7,10,7,10,7,10,4,16,4,16,0,2,4,6,8,12,14,16,18,20,4,16,4,16,4,16,4,16,33},     // 39
                            {17,10,4,9,5,7,1,1,34},                                                                              // 40
                            {15,15,15,15,15,15,15,15,15,10,10,10,10,10,10,10,10,35,36},                                       // 41
                            {18,2,18,12,5,9,15,15,9,35,36},                                                                        // 42
                            {19,19,19,19,19,19,19,19,19,12,12,12,12,12,12,12,12,33},                                             // 43
                            {14,17,13,6,3,6,10,3},                                                                               // 44
                            {5,5,5,5,5,5,5,5,15,15,15,15,15,15,15,15,5},                                                        // 45
                            {2,11,3,12,5,14,16,3},                                                                               // 46
                            {16,16,16,16,16,16,16,16,16,9,9,9,9,9,9,9,9}};                                                   // 47
    /**
     * X values of bottom entries, aligned with bottomYs. Row 44 ends with 35, 36 against Y 55, 55,
     * so that layout shows both grinches from the bottom list.
     */
    Integer [][] bottomXs = { {2,15,10,6,2,7,11,15},                                                                         // 0
                            {18,2,18,2,18,2,18,2,18,2,18,2,18,2,18,2,18,7,7,7,7,7,7,7,7,7},      // 1
                            {1,15,10,13,2,15},                                                                                  // 2
                            {8,10,6,8,4,6,15,17,19,15,17,19,15,17,19,4,6,8,4,6,8,4,6,8,15,17,19,15,17,19,17,15,19},               // 3
                            {10,2,15,9,15},                                                                                     // 4
                            {2,20,3,19,4,18,5,17,6,16,7,15,8,14,9,13,10,12,11,10,12,9,13,8,14,7,15,6,16,5,17,4,18,3,19,2,20},  // 5
                            {15,7,1,8,12,5,0,18,13,5},                                                                          // 6
                            {1,3,5,7,9,2,8,3,7,4,6,5,15,14,16,13,17,12,18,11,19,1,3,5,7,9,2,8,3,7,4,6,5},                      // 7
                            {10,16,1,12},                                                                                       // 8
                            {15,13,6,11,1,3,5,7,9,11,13,15,17,19,1,3,5,15,17,19,1,3,17,19,1,19,5,15,9},                        // 9
                            {1,16,2,10,17,2},                                                                                    // 10
                            {14,12,10,8,6,4,2,0,2,4,6,8,10,12,14,16,18,20,20},                                                 // 11
                            {4,5,9,13,2,15},                                                                                    // 12
                            {16,16,13,19,16,12,20,16,16,6,6,2,10,6,3,9,6,2,4,6,8,10,20},                                       // 13
                            {1,15,2,7,-1},                                                                                      // 14
                            {2,5,8,11,14,17,20,2,5,8,11,14,17,20,3,3,3,3,3,3,3,6,9,12,15,18,4,7,10,13,16},                     // 15
                            {16,10,15,0,8,4,5},                                                                                 // 16
                            {14,17,20,16,18,17,3,6,9,12,3,12,3,12,3,6,9,3,6,8,3,10,3,12,14,3,16,14,12,10,12,14,16,18,20},      // 17
                            {16,1,15,4,17},                                                                                     // 18
                            {4,7,10,13,16,19,9,12,6,15,3,17,3,17,3,17,3,17,6,15,9,12,3,3,3,3,3,3,3,3},                         // 19
                            {13,1,9,6,13,2,17,4,14,9},                                                                          // 20
                            {4,2,6,10,2,6,17,15,19,13,17,21,15,19,17,15,19,17,15,19,10,8,12,6,10,14,8,12,10,8,12,10,8,12},     // 21
                            {11,15,5,5,1,6,13},                                                                                 // 22
                            {18,20,16,18,14,16,12,14,10,12,8,10,6,8,4,6,2,4,0,2,2,4,4,6,6,8,8,10,10,12,12,14,14,16,16,18,18,10}, // 23
                            {15,7,2,17,17,17,17},                                                                               // 24
                            {1,5,3,1,5,3,19,1,3,17,15,13,15,17,19,21,19,17,15,13,15,17,19,21,1,5,3,1,5,3,
                                1,5,3,1,5,3,1,5,3,1,5,3,1,5,3,1,5,3,1,5,3,1,5,3,1,5,3,1,5,3,1,5},                                   // 25
                            {3,14,2,6,16,1,10},                                                                                 // 26
                            {1,9,17,2,8,10,16,18,3,7,11,15,19,4,6,12,14,20,5,13,5,13,4,6,12,14,20,3,7,11,15,19,2,8,10,16,18,1,9,17,2,10,18,1,3,9,11,17,19,4,8,12,16,20,5,7,13,15,6,14},  // 27
                            {15,7,7,16,2,9,1,35,36},                                                                            // 28
                            {5,15,10,4,19,4,19,4,19,4,19,4,7,10,13,16,19,4,19,4,19,4,19,4,19,3,6,14,17,8,12,10,36},             // 29
                            {7,1,8,8,15,8,1,35},                                                                                 // 30
                            {1,4,7,10,13,16,19,1,4,7,10,13,16,19,10,10,10,10,10,10,10,10,1,4,7,10,13,16,19,1,4,7,10,13,16,19,
                                4,16,2,6,14,18,4,16,36},                                                                             // 31
                            {1,7,14,1,16,9,2,16},                                                                                // 32
                            {8,6,10,8,8,6,10,8,17,15,19,17,17,15,19,17,17,15,19},                                            // 33
                            {0,10,11,15,1,1,15},                                                                                 // 34
                            {3,6,9,12,15,18,3,3,3,3,3,6,9,12,3,3,3,3,3,6,9,12,15,18,5,13,4,6,12,14,20,3,7,11,15,19,2,8,10,16,18,1,9,17},        // 35
                            {15,10,5,12,4,9,17},                                                                                 // 36
                            {15,12,15,9,17,20,6,3,6,17,20,9,15,12,15,8,11,8,14,6,3,17,20,17,6,3,14,8,11,8},        // 37
                            {1,10,3,10,9,12,11,17},                                                                             // 38
                            {1,5,5,5,5,5,19,19,19,19,19,14,14,14,14,14},                                                       // 39
                            {12,6,13,3,3,3,15,15},                                                                              // 40
                            {3,1,1,12,1,12,12,12,12,19,19,19,19,14,14,14},                                                      // 41
                            {10,4,11,11,4,8,15},                                                                                 // 42
                            {3,3,3,3,3,3,13,13,13,13,13,13,3,3,3,3},                                                              // 43
                            {7,15,7,1,1,2,9,35,36},                                                                              // 44
                            {10,10,10,10,10,10,10,10,16,16,16,16,16,16,16,16,35},                                               // 45
                            {1,5,15,15,7,2,2,2,17,36},                                                                           // 46
                            {11,11,11,11,11,11,4,4,4,4,4,4,4,14,14,14,36}};                                                     // 47

    /**
     * grinch and grinch1 hold the copies scaled in the constructor. draw blits them, and touch
     * sizes its hitboxes to match them.
     */
    Bitmap grinch,grinch1,star;
}
