/*
 * Draws an on-screen gamepad and turns touches on it into pad input sent through NativeApp, or, in
 * edit mode, lets the user select controls and drag them to change the layout. On each pointer
 * down a TouchPointer record is stored in activeTouches under its pointer id, updated on move and
 * resolved on up or cancel. Button and d-pad records go through pressKey and releaseKey, which
 * count holders per key in pressCounts; stick records go through setStickVector. onDraw reads the
 * same two maps to light pressed keys and place stick knobs, and layout positions are fractions of
 * the view size that getButtonCenter turns into pixels.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.SetsKt;

import kr.co.tordevex.pcsx2.NativeApp;

public final class PadEditorView extends View {

   /**
    * When true, touches select and move controls instead of sending input, and hidden controls are
    * still drawn and hit-tested.
    */
   public
   boolean editMode;
   /**
    * Replaced as a whole on every drag step rather than changed in place, so listeners given the
    * old layout keep an unchanged object.
    */
   public
   TouchLayout layout;
   public
   ValueAction onLayoutChanged;
   public
   ValueAction onSelect;
   public
   EmptyTapListener onEmptyTap;
   /**
    * Set on every pointer down in edit mode, including to null when the touch misses every
    * control; onDraw outlines it only while editMode is on.
    */
   public
   ButtonId selectedButton;
   public
   final
   float density;
   public
   final
   Paint fillPaint;
   public
   final
   Paint strokePaint;
   public
   final
   Paint textPaint;
   /**
    * Maps a pointer id (Integer) to that finger's TouchPointer record; entries are added on down,
    * replaced when a finger slides to another button, and removed on up or cleared on cancel.
    */
   public
   final
   HashMap activeTouches;
   /**
    * Maps each held GamepadButton to how many touches hold it; a key with no entry is released,
    * and its key set doubles as the pressed set used when drawing d-pad arms.
    */
   public
   final
   HashMap pressCounts;
   public
   final TouchLayout getLayout() {
      return this.layout;
   }

   /**
    * Assigning a new layout only redraws; touches already active keep their records and are not
    * released.
    */
   public
   final void setLayout(final TouchLayout v) {
      this.layout = v;
      this.invalidate();
   }

   public
   PadEditorView(final ViewContext context) {
      super(context);
      // Before any layout is assigned, controls are placed from whatever this default layout
      // gives.
      this.layout = new TouchLayout(0.0F, false, 31);
      this.density = this.getResources().getDisplayMetrics().density;
      this.fillPaint = new Paint(1);
      Paint stroke = new Paint(1);
      stroke.setStyle(Paint.Style.STROKE);
      // The outline width is 2.5 density-independent units, so it keeps the same apparent
      // thickness on every screen.
      stroke.setStrokeWidth(this.density * 2.5F);
      this.strokePaint = stroke;
      Paint text = new Paint(1);
      text.setTextAlign(Paint.Align.CENTER);
      text.setFakeBoldText(true);
      this.textPaint = text;
      this.activeTouches = new HashMap<>();
      this.pressCounts = new HashMap<>();
   }

   /**
    * Counting lets two touches hold the same key, for example a d-pad arm and a separate button
    * mapped to it, without the second press being sent again or the first release letting the key
    * go early.
    */
   public
   final void pressKey(final GamepadButton button) {
      HashMap pressCounts = this.pressCounts;
      Integer it = (Integer) pressCounts.get(button);
      int count = (it != null ? it.intValue() : 0) + 1;
      pressCounts.put(button, count);
      // Only the first press of a key reaches the emulator
      if (count == 1) {
         NativeApp.setPadButton(button.code, 0, true);
         if (this.layout.hapticFeedback) {
            this.performHapticFeedback(1);
         }
      }
   }

   /**
    * Counterpart of pressKey: the emulator only sees the release when the last holder lets go,
    * e.g. counts go 2 to 1 (still held) then 1 to 0 (released and removed).
    */
   public
   final void releaseKey(final GamepadButton button) {
      HashMap pressCounts = this.pressCounts;
      Integer it = (Integer) pressCounts.get(button);
      int count;
      if (it != null) {
         count = it;
      } else {
         count = 0;
      }

      // A key with no entry starts at 0 and drops to -1, so an unmatched release still removes it
      // and sends a release rather than storing a negative count.
      if (--count <= 0) {
         pressCounts.remove(button);
         NativeApp.setPadButton(button.code, 0, false);
         return;
      }
      pressCounts.put(button, count);
   }

   /**
    * Sends an analog value for one direction, marking the direction as pressed only when the value
    * is above zero, so zero and negative values both read as not pressed.
    */
   public
   static
   final void setPadButtonValue(final GamepadButton button, int value) {
      NativeApp.setPadButton(button.code, value, value > 0);
   }

   /**
    * Turns a stick deflection in the unit disc (screen axes, y grows downward) into four
    * per-direction values for the left stick if the button is STICK_L and for the right stick in
    * every other case.
    */
   public
   static void setStickVector(ButtonId button, float vx, float vy) {
      StickDirections stickDirections;
      float m = (float) Math.sqrt(vy * vy + vx * vx);
      // Inside the dead zone the stick reports no direction
      if (m < 0.08F) {
         stickDirections = new StickDirections(0, 0, 0, 0);
      } else {
         // Rescales the part beyond the dead zone back to 0..1, e.g. a deflection of length 0.5
         // gives (0.5 - 0.08) / 0.92 = about 0.457, and the vector is then shortened to that
         // length while keeping its direction.
         float k = MathUtil.clamp((m - 0.08F) / 0.92F, 0.0F, 1.0F);
         float s = k / m;
         float nx = vx * s;
         float ny = vy * s;
         // Up uses -ny because screen y grows downward; each axis feeds two opposite directions
         // with opposite signs, so the direction pointed away from gets a value that
         // setPadButtonValue reports as not pressed.
         stickDirections = new StickDirections(RoundingUtil.round(-ny), RoundingUtil.round(nx), RoundingUtil.round(ny), RoundingUtil.round(-nx));
      }

      ButtonId stickLButton = ButtonId.STICK_L;
      if (button == stickLButton) {
         setPadButtonValue(GamepadButton.LS_UP, stickDirections.up);
         setPadButtonValue(GamepadButton.LS_RIGHT, stickDirections.right);
         setPadButtonValue(GamepadButton.LS_DOWN, stickDirections.down);
         setPadButtonValue(GamepadButton.LS_LEFT, stickDirections.left);
      } else {
         setPadButtonValue(GamepadButton.RS_UP, stickDirections.up);
         setPadButtonValue(GamepadButton.RS_RIGHT, stickDirections.right);
         setPadButtonValue(GamepadButton.RS_DOWN, stickDirections.down);
         setPadButtonValue(GamepadButton.RS_LEFT, stickDirections.left);
      }
   }

   /**
    * Draws one d-pad arm, lit when its key is in the pressed set, with corners rounded to 0.3 of
    * the arm half-width.
    */
   public
   static final void drawPadKey(final PadEditorView view, Set pressed, int alpha, Canvas canvas, float arm, GamepadButton key, RectF rect) {
      Paint fillPaint = view.fillPaint;
      fillPaint.setColor(pressed.contains(key) ? -1 : -16777216);
      fillPaint.setAlpha((int) ((float) alpha * (pressed.contains(key) ? 0.8F : 0.55F)));
      float corner = arm * 0.3F;
      canvas.drawRoundRect(rect, corner, corner, fillPaint);
      canvas.drawRoundRect(rect, corner, corner, view.strokePaint);
   }

   /**
    * Draws nothing when the layout is disabled outside edit mode; otherwise draws each visible
    * control in ButtonId.ALL order, so later controls paint over earlier ones where they overlap.
    */
   @Override
   public
   final void onDraw(final Canvas canvas) {
      TouchLayout layout = this.layout;
      if (layout.enabled || this.editMode) {
         // Opacity is clamped so controls never vanish completely, e.g. an opacity of 0.05 gives
         // 12, which is raised to 25.
         int baseAlpha = MathUtil.clamp((int) (layout.opacity * 255.0F), 25, 255);
         ArrayList buttons = this.getVisibleButtons();
         int size = buttons.size();
         int i = 0;
         while (i < size) {
            ButtonId button = (ButtonId) buttons.get(i);
            i++;
            Coordinates pos = this.getButtonCenter(button);
            GamepadButton pad = button.gamepadButton;
            float cx = ((Number) pos.x).floatValue();
            float cy = ((Number) pos.y).floatValue();
            float r = this.getButtonRadius(button);
            int drawAlpha;
            // Hidden controls reach this point only in edit mode, where they are drawn at a third
            // of the alpha to mark them as hidden.
            if (!this.layout.getPlacement(button).visible) {
               drawAlpha = baseAlpha / 3;
            } else {
               drawAlpha = baseAlpha;
            }

            boolean selected = this.editMode && button == this.selectedButton;
            // The selected control gets a fully opaque orange outline, while others use a white
            // outline at the control's alpha.
            int strokeColor = selected ? Color.rgb(255, 122, 26) : -1;
            Paint strokePaint = this.strokePaint;
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(selected ? 255 : drawAlpha);
            HashMap pressCounts = this.pressCounts;
            Paint fillPaint = this.fillPaint;
            Paint textPaint = this.textPaint;
            switch (button.kind.ordinal()) {
               // Buttons with a single gamepad key: filled white while any touch holds the key,
               // black otherwise.
               case 0: {
                  boolean pressed = false;
                  if (pad != null) {
                     Integer count = (Integer) pressCounts.get(pad);
                     pressed = (count != null ? count.intValue() : 0) > 0;
                  }

                  fillPaint.setColor(pressed ? -1 : -16777216);
                  fillPaint.setAlpha((int) ((float) drawAlpha * (pressed ? 0.8F : 0.55F)));
                  // Shoulder and system buttons are drawn as rounded rectangles
                  if (SetFactory.of(new ButtonId[]{ButtonId.L1, ButtonId.L2, ButtonId.R1, ButtonId.R2, ButtonId.SELECT, ButtonId.START}).contains(button)) {
                     float halfWidth = 1.25F * r;
                     float halfHeight = 0.7F * r;
                     RectF rect = new RectF(cx - halfWidth, cy - halfHeight, halfWidth + cx, cy + halfHeight);
                     float corner = 0.5F * r;
                     canvas.drawRoundRect(rect, corner, corner, fillPaint);
                     canvas.drawRoundRect(rect, corner, corner, strokePaint);
                  } else {
                     canvas.drawCircle(cx, cy, r, fillPaint);
                     canvas.drawCircle(cx, cy, r, strokePaint);
                  }

                  int labelColor;
                  // A few buttons, picked by their position in the ButtonId order, get their own
                  // label colors; every other label is white.
                  switch (button.ordinal()) {
                     case 3:
                        labelColor = Color.rgb(124, 178, 232);
                        break;
                     case 4:
                        labelColor = Color.rgb(255, 102, 102);
                        break;
                     case 5:
                        labelColor = Color.rgb(255, 105, 248);
                        break;
                     case 6:
                        labelColor = Color.rgb(64, 226, 160);
                        break;
                     default:
                        labelColor = -1;
                        break;
                  }

                  textPaint.setColor(labelColor);
                  // Labels keep an alpha of at least 90 so they stay readable on faint controls.
                  int labelAlpha = 90;
                  if (drawAlpha >= 90) {
                     labelAlpha = drawAlpha;
                  }

                  textPaint.setAlpha(labelAlpha);
                  String label = pad.label;
                  // Labels longer than two characters get a smaller font so they fit inside the
                  // shape.
                  textPaint.setTextSize(label.length() > 2 ? 0.42F * r : r * 0.9F);
                  float descent = textPaint.descent();
                  // Shifting the baseline by half of ascent plus descent (ascent is negative)
                  // centers the text vertically on the control's center.
                  canvas.drawText(label, cx, cy - (textPaint.ascent() + descent) / 2.0F, textPaint);
                  break;
               }
               // The d-pad is drawn as four arms reaching out to the radius, leaving a gap of 0.6
               // arm half-widths around the center.
               case 1: {
                  float arm = r * 0.36F;
                  Set pressed = pressCounts.keySet();
                  float left = cx - arm;
                  float right = cx + arm;
                  float inner = 0.6F * arm;
                  drawPadKey(this, pressed, drawAlpha, canvas, arm, GamepadButton.UP, new RectF(left, cy - r, right, cy - inner));
                  drawPadKey(this, pressed, drawAlpha, canvas, arm, GamepadButton.DOWN, new RectF(left, cy + inner, right, cy + r));
                  float top = cy - arm;
                  float bottom = cy + arm;
                  drawPadKey(this, pressed, drawAlpha, canvas, arm, GamepadButton.LEFT, new RectF(cx - r, top, cx - inner, bottom));
                  drawPadKey(this, pressed, drawAlpha, canvas, arm, GamepadButton.RIGHT, new RectF(inner + cx, top, cx + r, bottom));
                  break;
               }
               // Sticks: a dimmed base circle plus a knob placed from the finger currently
               // steering that stick, if any.
               case 2:
               case 3: {
                  fillPaint.setColor(-16777216);
                  float alpha = (float) drawAlpha;
                  fillPaint.setAlpha((int) (0.4F * alpha));
                  canvas.drawCircle(cx, cy, r, fillPaint);
                  canvas.drawCircle(cx, cy, r, strokePaint);
                  ArrayList sticks = new ArrayList<>();
                  for (Object touch : this.activeTouches.values()) {
                     if (touch instanceof StickTouch) {
                        sticks.add(touch);
                     }
                  }

                  // Takes the first active stick touch for this stick; only one finger is expected
                  // to steer a given stick.
                  StickTouch stickTouch = null;
                  for (int j = 0; j < sticks.size(); j++) {
                     StickTouch candidate = (StickTouch) sticks.get(j);
                     if (candidate.button == button) {
                        stickTouch = candidate;
                        break;
                     }
                  }

                  // The touch vector lies in the unit disc, and 0.75 of the radius is the same
                  // travel updateStickTouch divides by, so the knob stays under the finger up to
                  // the edge of its travel and sits centered with no touch.
                  float knobX = (stickTouch != null ? stickTouch.x : 0.0F) * r * 0.75F + cx;
                  float knobY = (stickTouch != null ? stickTouch.y : 0.0F) * r * 0.75F + cy;
                  fillPaint.setColor(-1);
                  fillPaint.setAlpha((int) (alpha * 0.7F));
                  canvas.drawCircle(knobX, knobY, r * 0.42F, fillPaint);
                  textPaint.setColor(-16777216);
                  textPaint.setAlpha(200);
                  textPaint.setTextSize(0.28F * r);
                  String label = button == ButtonId.STICK_L ? "L" : "R";
                  float descent = textPaint.descent();
                  canvas.drawText(label, knobX, knobY - (textPaint.ascent() + descent) / 2.0F, textPaint);
                  break;
               }
               default:
                  ErrorReporter.unreachable();
                  return;
            }

            // The selection ring is drawn last and slightly outside the control with the orange
            // outline paint.
            if (selected) {
               canvas.drawCircle(cx, cy, r * 1.15F, strokePaint);
            }
         }
      }
   }

   /**
    * Handles every pointer, not just the first, so several fingers can hold controls at once;
    * returns true to keep receiving the gesture and redraws after every handled event.
    */
   @Override
   public
   final boolean onTouchEvent(final MotionEvent event) {
      // Returning false here lets touches fall through to whatever lies under the view while the
      // pad is disabled.
      if (!this.layout.enabled && !this.editMode) {
         return false;
      }

      int actionMasked = event.getActionMasked();
      HashMap activeTouches = this.activeTouches;
      switch (actionMasked) {
         // Action 0 is the first finger down and 5 is another finger down; both use getActionIndex
         // to find the pointer that changed.
         case 0:
         case 5: {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            float px = event.getX(actionIndex);
            float py = event.getY(actionIndex);
            ButtonId hit = this.findButtonAt(px, py);
            if (this.editMode) {
               // A miss clears the selection, and onSelect is told about it with null.
               this.selectedButton = hit;
               ValueAction onSelect = this.onSelect;
               if (onSelect != null) {
                  onSelect.invoke(hit);
               }

               if (hit != null) {
                  Coordinates center = this.getButtonCenter(hit);
                  float cx = ((Number) center.x).floatValue();
                  float cy = ((Number) center.y).floatValue();
                  // Storing the grab offset from the control's center keeps the control from
                  // jumping under the finger when the drag starts.
                  activeTouches.put(pointerId, new LayoutDragTouch(hit, px - cx, py - cy));
               }
            } else if (hit == null) {
               EmptyTapListener onEmptyTap = this.onEmptyTap;
               if (onEmptyTap != null) {
                  onEmptyTap.onTap();
               }
            } else {
               switch (hit.kind.ordinal()) {
                  case 0:
                     activeTouches.put(pointerId, new ButtonTouch(hit));
                     this.pressKey(hit.gamepadButton);
                     break;
                  case 1: {
                     DpadTouch dpadTouch = new DpadTouch();
                     // The d-pad record starts empty so the following update presses exactly the
                     // keys for the sector under the finger.
                     dpadTouch.pressed = EmptySets.INSTANCE;
                     activeTouches.put(pointerId, dpadTouch);
                     this.updateDpadTouch(dpadTouch, px, py);
                     break;
                  }
                  case 2:
                  case 3: {
                     StickTouch stickTouch = new StickTouch(hit);
                     activeTouches.put(pointerId, stickTouch);
                     this.updateStickTouch(stickTouch, px, py);
                     break;
                  }
                  default:
                     ErrorReporter.unreachable();
                     return false;
               }
            }
            break;
         }
         // Action 1 is the last finger up and 6 another finger up; only the finger that lifted is
         // resolved, and a drag record needs no cleanup.
         case 1:
         case 6: {
            // The id is boxed explicitly so HashMap.remove uses the Integer key rather than any
            // int overload.
            TouchPointer removed = (TouchPointer) activeTouches.remove(Integer.valueOf(event.getPointerId(event.getActionIndex())));
            if (removed instanceof ButtonTouch) {
               this.releaseKey(((ButtonTouch) removed).button.gamepadButton);
            } else if (removed instanceof DpadTouch) {
               for (GamepadButton key : (Set<GamepadButton>) ((DpadTouch) removed).pressed) {
                  this.releaseKey(key);
               }
            } else if (removed instanceof StickTouch) {
               // Lifting a stick finger centers that stick, which sends zero for all four
               // directions.
               setStickVector(((StickTouch) removed).button, 0.0F, 0.0F);
            }
            break;
         }
         // A move event carries the positions of all pointers at once, so every finger with a
         // record is updated, not just one.
         case 2: {
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
               int pointerId = event.getPointerId(i);
               float px = event.getX(i);
               float py = event.getY(i);
               TouchPointer touch = (TouchPointer) activeTouches.get(pointerId);
               if (touch instanceof LayoutDragTouch) {
                  // Skips the drag while the view has no size, since the position is divided by
                  // width and height below.
                  if (this.getWidth() > 0 && this.getHeight() > 0) {
                     TouchLayout layout = this.layout;
                     LayoutDragTouch drag = (LayoutDragTouch) touch;
                     ButtonId button = drag.button;
                     // Converts the finger position, less the grab offset, to fractions of the
                     // view size, then clamps to 0.02..0.98 so a control cannot be dragged fully
                     // off screen.
                     float nx = (px - drag.offsetX) / (float) this.getWidth();
                     float ny = (py - drag.offsetY) / (float) this.getHeight();
                     Map placements = layout.placements;
                     ButtonPosition moved = ButtonPosition.copy(layout.getPlacement(button), MathUtil.clamp(nx, 0.02F, 0.98F), MathUtil.clamp(ny, 0.02F, 0.98F), 0.0F, false, 12);
                     Map map;
                     // A fresh map is built rather than changing the current one, and setLayout
                     // then redraws with the new layout.
                     if (placements.isEmpty()) {
                        map = Collections.singletonMap(button, moved);
                     } else {
                        AbstractMap copy = new LinkedHashMap(placements);
                        copy.put(button, moved);
                        map = copy;
                     }

                     this.setLayout(TouchLayout.copy(layout, map, 0.0F, 0.0F, false, false, 30));
                     ValueAction onLayoutChanged = this.onLayoutChanged;
                     if (onLayoutChanged != null) {
                        onLayoutChanged.invoke(this.layout);
                     }
                  }
               } else if (touch instanceof DpadTouch) {
                  this.updateDpadTouch((DpadTouch) touch, px, py);
               } else if (touch instanceof StickTouch) {
                  this.updateStickTouch((StickTouch) touch, px, py);
               } else if (touch instanceof ButtonTouch) {
                  ButtonId hit = this.findButtonAt(px, py);
                  if (hit != null) {
                     ButtonId current = ((ButtonTouch) touch).button;
                     // Sliding a finger onto another button moves the press there
                     if (hit != current && hit.kind == ButtonKind.BUTTON) {
                        this.releaseKey(current.gamepadButton);
                        activeTouches.put(pointerId, new ButtonTouch(hit));
                        this.pressKey(hit.gamepadButton);
                     }
                  }
               } else if (touch != null) {
                  ErrorReporter.unreachable();
                  return false;
               }
            }
            break;
         }
         // Action 3 cancels the gesture, so every held key and stick is let go at once.
         case 3:
            this.releaseAllInputs();
            break;
         default:
            break;
      }

      this.invalidate();
      return true;
   }

   /**
    * Placement coordinates are fractions of the view, e.g. x = 0.25 on a 1000-pixel-wide view
    * gives a center at 250 pixels.
    */
   public
   final Coordinates getButtonCenter(ButtonId button) {
      ButtonPosition pos = this.layout.getPlacement(button);
      Float x = pos.x * (float) this.getWidth();
      Float y = pos.y * (float) this.getHeight();
      return new Coordinates(x, y);
   }

   /**
    * Follows the order of ButtonId.ALL, which sets both drawing order and the tie order in
    * findButtonAt.
    */
   public
   final ArrayList getVisibleButtons() {
      ArrayList result = new ArrayList<>();
      Iterator iterator = ButtonId.ALL.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         ButtonId button = (ButtonId) element;
         // Hidden buttons are only shown while editing
         if (!this.layout.getPlacement(button).visible && !this.editMode) {
            continue;
         }
         result.add(element);
      }
      return result;
   }

   /**
    * Returns the control whose enlarged hit circle contains the point, choosing the nearest center
    * when several overlap, or null when none does.
    */
   public
   final ButtonId findButtonAt(float x, float y) {
      ArrayList buttons = this.getVisibleButtons();
      ArrayList candidates = new ArrayList<>();
      int size = buttons.size();
      int i = 0;
      while (i < size) {
         Object element = buttons.get(i);
         i++;
         ButtonId button = (ButtonId) element;
         Coordinates center = this.getButtonCenter(button);
         float dist = (float) Math.hypot(x - ((Number) center.x).floatValue(), y - ((Number) center.y).floatValue());
         // Hit circles are larger than the drawn shapes: 1.25 times the radius for buttons and 1.1
         // times for other kinds, e.g. a 40-pixel button accepts touches up to 50 pixels from its
         // center.
         if (dist <= this.getButtonRadius(button) * (button.kind == ButtonKind.BUTTON ? 1.25F : 1.1F)) {
            candidates.add(element);
         }
      }

      // Pick the candidate whose center is nearest to the touch
      Iterator iterator = candidates.iterator();
      Object nearest;
      if (!iterator.hasNext()) {
         nearest = null;
      } else {
         nearest = iterator.next();
         if (iterator.hasNext()) {
            Coordinates center = this.getButtonCenter((ButtonId) nearest);
            float nearestDist = (float) Math.hypot(x - ((Number) center.x).floatValue(), y - ((Number) center.y).floatValue());
            do {
               Object next = iterator.next();
               Coordinates nextCenter = this.getButtonCenter((ButtonId) next);
               float dist = (float) Math.hypot(x - ((Number) nextCenter.x).floatValue(), y - ((Number) nextCenter.y).floatValue());
               // Only a strictly shorter distance replaces the current pick, so on a tie the
               // control earlier in ButtonId.ALL wins.
               if (Float.compare(nearestDist, dist) > 0) {
                  nearest = next;
                  nearestDist = dist;
               }
            } while (iterator.hasNext());
         }
      }

      return (ButtonId) nearest;
   }

   /**
    * Multiplying by density converts the size to pixels, per-control scale and global scale
    * enlarge it, and halving turns the resulting diameter into a radius.
    */
   public
   final float getButtonRadius(ButtonId button) {
      return button.sizeFactor * this.density * this.layout.getPlacement(button).scale * this.layout.globalScale / 2.0F;
   }

   /**
    * Works out which d-pad keys the finger points at, then releases keys it no longer covers and
    * presses newly covered ones, so keys held in both steps are not pressed again.
    */
   public
   final void updateDpadTouch(DpadTouch touch, float x, float y) {
      ButtonId button = ButtonId.DPAD;
      Coordinates center = this.getButtonCenter(button);
      float cx = ((Number) center.x).floatValue();
      float cy = ((Number) center.y).floatValue();
      float r = this.getButtonRadius(button);
      double dx = x - cx;
      double dy = y - cy;
      Set now;
      // A finger within a fifth of the radius of the center presses no direction.
      if ((float) Math.hypot(dx, dy) < r * 0.2F) {
         now = EmptySets.INSTANCE;
      } else {
         // atan2 with screen y downward makes angles grow clockwise, so the sectors run right,
         // down-right, down and onward; e.g. dx = dy = 10 gives 45 degrees, (45 + 22.5) / 45 =
         // 1.5, sector 1, right and down, and 350 degrees gives 8.27, which wraps to sector 0.
         double degrees = Math.toDegrees(Math.atan2(dy, dx));
         // Eight 45-degree sectors, starting with "right" centered on 0 degrees
         switch ((int) (((degrees < 0.0 ? degrees + 360.0 : degrees) + 22.5) / 45.0) % 8) {
            case 0:
               now = SetsKt.setOf(GamepadButton.RIGHT);
               break;
            case 1:
               now = SetFactory.of(new GamepadButton[]{GamepadButton.RIGHT, GamepadButton.DOWN});
               break;
            case 2:
               now = SetsKt.setOf(GamepadButton.DOWN);
               break;
            case 3:
               now = SetFactory.of(new GamepadButton[]{GamepadButton.DOWN, GamepadButton.LEFT});
               break;
            case 4:
               now = SetsKt.setOf(GamepadButton.LEFT);
               break;
            case 5:
               now = SetFactory.of(new GamepadButton[]{GamepadButton.LEFT, GamepadButton.UP});
               break;
            case 6:
               now = SetsKt.setOf(GamepadButton.UP);
               break;
            default:
               now = SetFactory.of(new GamepadButton[]{GamepadButton.UP, GamepadButton.RIGHT});
               break;
         }
      }

      for (GamepadButton b : (Set<GamepadButton>) SetFactory.difference(touch.pressed, (Iterable) now)) {
         this.releaseKey(b);
      }

      for (GamepadButton b : (Set<GamepadButton>) SetFactory.difference(now, (Iterable) touch.pressed)) {
         this.pressKey(b);
      }

      // The new set is kept so the next update and the release on finger up work from exactly what
      // this touch holds.
      touch.pressed = now;
   }

   /**
    * Converts the finger position into a stick vector in the unit disc, stores it on the touch for
    * drawing and sends it to the emulator.
    */
   public
   final void updateStickTouch(StickTouch touch, float x, float y) {
      ButtonId button = touch.button;
      Coordinates center = this.getButtonCenter(button);
      float cx = ((Number) center.x).floatValue();
      float cy = ((Number) center.y).floatValue();
      // Full deflection is reached at 0.75 of the drawn radius, the same travel onDraw uses to
      // place the knob.
      float travel = this.getButtonRadius(button) * 0.75F;
      float nx = (x - cx) / travel;
      float ny = (y - cy) / travel;
      float m = (float) Math.hypot(nx, ny);
      // Clamps to the unit circle while keeping direction, e.g. with 60 pixels of travel a finger
      // 120 pixels to the right gives 2, then 1.
      if (m > 1.0F) {
         nx /= m;
         ny /= m;
      }

      touch.x = nx;
      touch.y = ny;
      setStickVector(button, nx, ny);
   }

   /**
    * Lets go of everything regardless of counts: sticks are centered while their records still
    * exist, then every held key gets a release before both maps are cleared.
    */
   public
   final void releaseAllInputs() {
      HashMap activeTouches = this.activeTouches;
      for (TouchPointer touch : (Collection<TouchPointer>) activeTouches.values()) {
         if (touch instanceof StickTouch) {
            setStickVector(((StickTouch) touch).button, 0.0F, 0.0F);
         }
      }

      activeTouches.clear();
      HashMap pressCounts = this.pressCounts;
      // The held keys are copied to a list before the releases are sent, and the map is cleared
      // only after the loop.
      Iterator iterator = CollectionUtils.toList((Iterable) pressCounts.keySet()).iterator();
      while (iterator.hasNext()) {
         NativeApp.setPadButton(((GamepadButton) iterator.next()).code, 0, false);
      }

      pressCounts.clear();
      this.invalidate();
   }

   public
   final boolean getEditMode() {
      return this.editMode;
   }

   /**
    * Switching mode drops every touch and held key, so no key stays pressed in the emulator after
    * play-mode touches end up handled as edit-mode touches, or the other way round.
    */
   public
   final void setEditMode(boolean editMode) {
      this.editMode = editMode;
      this.releaseAllInputs();
      this.invalidate();
   }

   public
   final ButtonId getSelected() {
      return this.selectedButton;
   }

   public
   final ValueAction getOnSelect() {
      return this.onSelect;
   }

   public
   final void setOnSelect(ValueAction onSelect) {
      this.onSelect = onSelect;
   }

   public
   final ValueAction getOnLayoutChanged() {
      return this.onLayoutChanged;
   }

   public
   final void setOnLayoutChanged(ValueAction onLayoutChanged) {
      this.onLayoutChanged = onLayoutChanged;
   }

   public
   final EmptyTapListener getOnEmptyTap() {
      return this.onEmptyTap;
   }

   public
   final void setOnEmptyTap(EmptyTapListener onEmptyTap) {
      this.onEmptyTap = onEmptyTap;
   }
}
