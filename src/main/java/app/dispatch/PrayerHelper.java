/*
 * Maps a plan source ("1410", "168", "rouze" or "normal"), a type selection and a slot number from
 * 1 to 6 to four per-slot results: a Persian label, a percentage share of an amount, a row
 * visibility and an hour-range text. Three of these agree: in each plan, the slots shown VISIBLE
 * are those with a nonzero share and a named label, and the shares add up to 100. The class also
 * implements many single-letter interfaces with fixed answers and keeps a lazy singleton. Its
 * mode, set by whichever constructor ran, picks the loader p() returns.
 */
package app.dispatch;

import android.view.View;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.buy.MultiTypeAdapter;

import com.zenvatro.zenvatroApp.Buy.BuyActivity;
import com.zenvatro.zenvatroApp.R;

import image.options.l_2;

import g2.e0_2;
import g2.f0_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import k2.b0_2;
import k2.t_2;
import k2.u_2;
import k2.z_2;

import app.image.q_2;

public final class PrayerHelper
  implements m1.b_2, z2.a_2,
  u_2, q_2, l_2, r2.e_2, z2.c_2, f5.b_2 {
  /**
   * Filled lazily by getInstance() with a mode-0 object; being public, it can also be assigned
   * directly.
   */
  public static PrayerHelper instance;
  public static PrayerHelper altInstance;
  // Selects which loader p() builds.
  public int mode;

  /**
   * Ignores its argument and delegates with 11, a mode that p() sends to its default loader.
   */
  public PrayerHelper(com.google.android.material.datepicker.FormHelper ignored) {
    this(11);
  }


  /**
   * Writes an hour-range label for slot i into prayerTimeTv. "1410" and "168" choose their table
   * by calendarTypeSelection, while "rouze" and "normal" ignore it. Any unmatched source,
   * selection or slot returns early and leaves the view's current text unchanged.
   */
  public static void setPrayerText(String calendarPrayerSource,
                                   String calendarTypeSelection, int i, TextView prayerTimeTv) {
    String text;
    if (!calendarPrayerSource.equals("1410")) {
      if (!calendarPrayerSource.equals("168")) {
        if (calendarPrayerSource.equals("rouze")) {
          if (i == 1) {
            text = "بعد از اذان مغرب و عشا";
          } else if (i == 3) {
            text = "زمان مناسب 19 تا 22";
          } else if (i == 5) {
            text = "زمان مناسب 22 تا 2";
          } else if (i != 6) {
            return;
          } else {
            text = "قبل از اذان صبح";
          }
        } else if (!calendarPrayerSource.equals("normal")) {
          return;
        } else {
          // Slots 2, 5 and 6 set the text and return at once, which has the same effect as
          // assigning text and reaching the final setText.
          switch (i) {
            case 1:
              text = "زمان مناسب 7 تا 9";
              break;
            case 3:
              text = "زمان مناسب 12 تا 14";
              break;
            case 2:
              prayerTimeTv.setText("زمان مناسب 10 تا 11");
              return;
            case 4:
              text = "زمان مناسب 16 تا 18";
              break;
            case 5:
              prayerTimeTv.setText("زمان مناسب 19 تا 20");
              return;
            case 6:
              prayerTimeTv.setText("زمان مناسب 21 تا 22");
              return;
            default:
              return;
          }
        }
      } else if (calendarTypeSelection.equals("812")) {
        if (i != 1) {
          if (i != 2) {
            if (i == 3) {
              prayerTimeTv.setText("زمان مناسب 17 تا 18");
              return;
            } else if (i != 4 && i != 5) {
              return;
            } else {
              // slots 4 and 5 show the same range
              prayerTimeTv.setText("زمان مناسب 19 تا 20");
              return;
            }
          } else {
            prayerTimeTv.setText("زمان مناسب 14 تا 15");
            return;
          }
        } else {
          prayerTimeTv.setText("زمان مناسب 12 تا 13");
          return;
        }
      } else if (calendarTypeSelection.equals("610")) {
        if (i != 1) {
          if (i != 2) {
            if (i != 3) {
              if (i == 4) {
                prayerTimeTv.setText("زمان مناسب 17 تا 18");
                return;
              }
              return;
            }
            prayerTimeTv.setText("زمان مناسب 15 تا 16");
            return;
          }
          prayerTimeTv.setText("زمان مناسب 12 تا 13");
          return;
        }
        prayerTimeTv.setText("زمان مناسب 10 تا 11");
        return;
      } else if (calendarTypeSelection.equals("711")) {
        if (i != 1) {
          if (i != 2) {
            if (i != 3) {
              if (i == 4) {
                prayerTimeTv.setText("زمان مناسب 18 تا 19");
                return;
              }
              return;
            }
            prayerTimeTv.setText("زمان مناسب 16 تا 17");
            return;
          }
          prayerTimeTv.setText("زمان مناسب 13 تا 14");
          return;
        }
        prayerTimeTv.setText("زمان مناسب 11 تا 12");
        return;
      } else if (!calendarTypeSelection.equals("913")) {
        if (!calendarTypeSelection.equals("1014")) {
          return;
        }
        switch (i) {
          case 2:
            text = "زمان مناسب 14 تا 15";
            break;
          case 3:
            text = "زمان مناسب 16 تا 17";
            break;
          case 4:
            text = "زمان مناسب 19 تا 20";
            break;
          case 5:
            text = "زمان مناسب 21 تا 22";
            break;
          default:
            return;
        }
      } else if (i != 2) {
        if (i != 3) {
          if (i != 4) {
            if (i == 5) {
              prayerTimeTv.setText("زمان مناسب 20 تا 21");
              return;
            }
            return;
          }
          prayerTimeTv.setText("زمان مناسب 18 تا 19");
          return;
        }
        prayerTimeTv.setText("زمان مناسب 15 تا 16");
        return;
      } else {
        prayerTimeTv.setText("زمان مناسب 13 تا 14");
        return;
      }
    } else if (calendarTypeSelection.equals("1012")) {
      if (i != 1) {
        if (i == 2) {
          text = "خالی";
        } else if (i == 3) {
          prayerTimeTv.setText("زمان مناسب 16 تا 17");
          return;
        } else if (i != 4) {
          if (i != 5) {
            return;
          }
          text = "زمان مناسب 20 تا 22";
        } else {
          text = "زمان مناسب 17 تا 20";
        }
      } else {
        prayerTimeTv.setText("زمان مناسب 12 تا 13");
        return;
      }
    } else if (calendarTypeSelection.equals("911")) {
      if (i != 1) {
        if (i != 3) {
          if (i != 4) {
            if (i != 5) {
              return;
            }
            text = "زمان مناسب 19 تا 21";
          } else {
            text = "زمان مناسب 16 تا 19";
          }
        } else {
          text = "زمان مناسب 15 تا 16";
        }
      } else {
        prayerTimeTv.setText("زمان مناسب 11 تا 12");
        return;
      }
    } else if (!calendarTypeSelection.equals("810")) {
      return;
    } else {
      if (i != 1) {
        if (i != 3) {
          if (i != 4) {
            if (i != 5) {
              return;
            }
            text = "زمان مناسب 18 تا 20";
          } else {
            text = "زمان مناسب 15 تا 18";
          }
        } else {
          text = "زمان مناسب 14 تا 15";
        }
      } else {
        prayerTimeTv.setText("زمان مناسب 10 تا 11");
        return;
      }
    }
    // Shared exit for the branches that only assigned text; every other path has already returned.
    prayerTimeTv.setText(text);
  }

  // Returns the slot's percentage share of amount, or 0 for unused slots.
  public static int calculateOffset(int i, int amount, String calendarPrayerSource,
                                    String calendarTypeSelection) {
    // The product is formed before dividing, so each share truncates toward zero and a plan's
    // shares can total slightly below amount. With "normal" and 1999, slots 1 to 6 give 399, 199,
    // 699, 199, 399 and 99, which sum to 1994. The int product wraps once amount times the
    // percentage exceeds Integer.MAX_VALUE.
    int result;
    if (!calendarPrayerSource.equals("1410")) {
      if (calendarPrayerSource.equals("168")) {
        // "noSob" moves the 30% from slot 1 to slot 5; either way the four used slots total 100%.
        if (calendarTypeSelection.equals("noSob")) {
          switch (i) {
            case 1:
            case 6:
              return 0;
            case 2:
            case 4:
              result = amount * 15;
              break;
            case 3:
              result = amount * 40;
              break;
            case 5:
              result = amount * 30;
              break;
            default:
              return 0;
          }
        } else {
          switch (i) {
            case 1:
              result = amount * 30;
              break;
            case 2:
            case 4:
              result = amount * 15;
              break;
            case 3:
              result = amount * 40;
              break;
            case 5:
            case 6:
              return 0;
            default:
              return 0;
          }
        }
        return result / 100;
      } else if (calendarPrayerSource.equals("rouze")) {
        if (i == 1) {
          return amount * 40 / 100;
        }
        if (i == 6) {
          return amount * 15 / 100;
        }
        if (i == 5) {
          return amount * 25 / 100;
        }
        if (i == 3) {
          return amount * 20 / 100;
        }
        return (i != 2 && i != 4) ? 0 : 0;
      }
    } else if (i == 1 || i == 5) {
      return amount * 25 / 100;
    } else {
      if (i == 6 || i == 2) {
        return 0;
      }
      if (i == 3) {
        return amount * 40 / 100;
      }
      if (i != 4) {
        return 0;
      }
      return amount * 10 / 100;
    }
    // Only "normal" gets a share here: its six slots take 20, 10, 35, 10, 20 and 5 percent, and
    // any other source or slot yields 0.
    if (!calendarPrayerSource.equals("normal")) {
      return 0;
    }
    if (i == 1 || i == 5) {
      return amount * 20 / 100;
    }
    if (i == 2 || i == 4) {
      return amount * 10 / 100;
    }
    if (i == 3) {
      return amount * 35 / 100;
    }
    if (i != 6) {
      return 0;
    }
    result = amount * 5;
    return result / 100;
  }

  /**
   * Returns a Persian meal label, or the shared fallback label where the plan has no meal. The
   * slots given a real label match those setLayoutVisibility shows, and under "168" the set
   * depends on whether the selection is "noSob".
   */
  public static String getPrayerName(int i, String calendarPrayerSource, String calendarTypeSelection) {
    if (calendarPrayerSource.equals("1410")) {
      if (i == 1) {
        return "وعده صبح";
      }
      return i == 3 ? "ناهار" : i == 4 ? "میان وعده عصر" : i == 5 ? "شام" : "خالی";
    } else if (calendarPrayerSource.equals("168")) {
      if (calendarTypeSelection.equals("noSob")) {
        if (i == 2) {
          return "میان وعده صبح";
        }
        return i == 3 ? "ناهار" : i == 4 ? "میان وعده عصر" : i == 5 ? "شام" : "خالی";
      } else if (i == 1) {
        return "صبحانه";
      } else {
        return i == 2 ? "میان وعده صبح" : i == 3 ? "ناهار" : i == 4 ? "میان وعده عصر" : "خالی";
      }
    } else if (calendarPrayerSource.equals("rouze")) {
      if (i == 1) {
        return "افطار";
      }
      return i == 3 ? "سحری" : i == 5 ? "شام" : i == 6 ? "میان وعده شب" : "خالی";
    } else if (!calendarPrayerSource.equals("normal")) {
      return "خالی";
    } else {
      switch (i) {
        case 1:
          return "صبحانه";
        case 2:
          return "میان وعده صبح";
        case 3:
          return "ناهار";
        case 4:
          return "میان وعده عصر";
        case 5:
          return "شام";
        case 6:
          return "میان وعده شب";
        default:
          return "خالی";
      }
    }
  }

  /**
   * "normal" shows the row for any i, even outside 1 to 6. An unknown source, or an out-of-range
   * slot under the other plans, reaches the final GONE.
   */
  public static void setLayoutVisibility(String calendarPrayerSource,
                                         String calendarTypeSelection, int i, RelativeLayout relativeLayout) {
    if (calendarPrayerSource.equals("1410")) {
      if (i == 1 || i == 3 || i == 4 || i == 5) {
        relativeLayout.setVisibility(View.VISIBLE);
        return;
      } else if (i == 2 || i == 6) {
        relativeLayout.setVisibility(View.GONE);
        return;
      }
    } else if (calendarPrayerSource.equals("168")) {
      if (calendarTypeSelection.equals("noSob")) {
        if (i == 1 || i == 6) {
          relativeLayout.setVisibility(View.GONE);
          return;
        } else if (i == 2 || i == 3 || i == 4 || i == 5) {
          relativeLayout.setVisibility(View.VISIBLE);
          return;
        }
      } else if (i == 1 || i == 2 || i == 3 || i == 4) {
        relativeLayout.setVisibility(View.VISIBLE);
        return;
      } else if (i == 5 || i == 6) {
        relativeLayout.setVisibility(View.GONE);
        return;
      }
    } else if (calendarPrayerSource.equals("rouze")) {
      if (i == 1 || i == 3 || i == 5 || i == 6) {
        relativeLayout.setVisibility(View.VISIBLE);
        return;
      } else if (i == 2 || i == 4) {
        relativeLayout.setVisibility(View.GONE);
        return;
      }
    } else if (calendarPrayerSource.equals("normal")) {
      relativeLayout.setVisibility(View.VISIBLE);
      return;
    }
    relativeLayout.setVisibility(View.GONE);
  }

  /**
   * Creates a new c1.e_2 around owner on every call; nothing is cached.
   */
  public static
  c1.e_2 getProvider(c1.f_2 owner) {
    return new c1.e_2(owner);
  }

  @Override
  public void g(Bitmap bitmap,
                h2.d_2 holder) {
  }

  @Override
  public
  w1.a_2 f() {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public Object get() {

    // Always returns the same fixed string constant, cast to Object.
    return (Object) "com.google.android.datatransport.events";
  }

  @Override
  public boolean isEmpty() {

    return true;
  }

  /**
   * Casts value to a raw List and empties it in place; a non-List argument raises
   * ClassCastException.
   */
  @Override
  public void h(Object value) {
    List list = (List) value;

    list.clear();
  }

  /**
   * Unwraps resource to its drawable and passes a read-only view of its buffer, with outFile, to
   * y2.c_2.b. Returns true only if that call completes; on IOException it logs under the
   * GifEncoder tag, when that tag allows warnings, and returns false. Other exceptions, such as a
   * failed cast, propagate.
   */
  @Override
  public boolean e(Object resource, File outFile,
                   e2.i_2 options) {
    p2.c_2 drawable = (p2.c_2) ((f0_2) resource).get();
    boolean success = false;
    try {
      // asReadOnlyBuffer has its own position and limit, so the write does not move the source
      // buffer's position.
      y2.c_2.b(((d2.e_2) drawable.e.a.a).d.asReadOnlyBuffer(), outFile);
      success = true;
    } catch (IOException caught) {
      if (Log.isLoggable("GifEncoder", Log.WARN)) {
        Log.w("GifEncoder", "Failed to encode GIF drawable data", caught);
      }
    }

    return success;
  }

  @Override
  public int l(e2.i_2 opts) {
    return (int) 1;
  }

  @Override
  public Object o() {
    return new e0_2();
  }

  /**
   * i, d, b and a ignore their inputs and give fixed results (false, 0, nothing, 1), while c and f
   * throw IllegalStateException.
   */
  @Override
  public boolean i(float completedPercentage) {
    return (boolean) false;
  }

  @Override
  public float d() {
    return (float) 0.0f;
  }

  @Override
  public void b() {
  }

  @Override
  public boolean c(float value) {
    throw new IllegalStateException(("not implemented"));
  }

  @Override
  public float a() {
    return (float) 1.0f;
  }

  /**
   * Builds the shared object with mode 0 on the first call; synchronized, so two concurrent first
   * calls cannot build two objects.
   */
  public static synchronized PrayerHelper getInstance() {
    if (instance == null) instance = new PrayerHelper(0);
    return instance;
  }

  public PrayerHelper() {
    mode = 5;
  }

  @Override
  public void m() {
  }

  public PrayerHelper(int mode) {
    this.mode = mode;
  }

  /**
   * Sets mode 26, then builds and shows a bottom sheet that lists arrayList through
   * MultiTypeAdapter; the dialog is not kept in a field.
   */
  public PrayerHelper(BuyActivity buyActivity,
                      ArrayList arrayList) {
    this.mode = 26;
    r6.e_2 bottomSheetDialog = new r6.e_2(buyActivity);
    bottomSheetDialog.setContentView(R.layout.dialog_buy_show);
    RecyclerView recyclerView =
      bottomSheetDialog.findViewById(R.id.rv_dialogRv_buy);
    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal order.
    recyclerView.setLayoutManager(new LinearLayoutManager(buyActivity, 1, false));
    ImageView imageView =
      bottomSheetDialog.findViewById(R.id.img_btmsht_buyKotlin_close);
    MultiTypeAdapter multiTypeAdapter =
      new MultiTypeAdapter(buyActivity, arrayList, 0);
    recyclerView.setAdapter(multiTypeAdapter);
    imageView.setOnClickListener(
      new androidx.appcompat.widget.DialogClickDispatcher(this, 3, bottomSheetDialog));
    bottomSheetDialog.show();
  }

  @Override
  public t_2 p(
    z_2 registry) {
    // Only modes 15 and 16 get their own loaders; every other mode, including 0, 5, 11 and 26 from
    // the constructors, builds a b0_2 from registry.c(Uri.class, InputStream.class).
    switch (this.mode) {
      case
        15:
        f.z_2 newObject = new f.z_2(10, this);
        return new k2.e_2(0, newObject);
      case
        16:
        return new k2.g_2(0);
      default:
        return new b0_2(registry.c(Uri.class, InputStream.class),
                        0);
    }
  }
}
