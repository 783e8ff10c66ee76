/*
 * Rebuilds the owner's food list and nutrient totals, then hands over to the UI. run picks one of
 * two historyStore queries by mode and replaces owner.allItems with the result. It zeros the
 * owner's total fields, adds each item's values into them, and finally posts a
 * ScreenUpdateRunnable carrying this task to owner.uiHandler. All results live in fields of the
 * shared MavadMadaniDialog, so they are only complete once that posted runnable runs.
 */
package app.regime;

import androidx.activity.ScreenUpdateRunnable;

public final class ReloadTask implements Runnable {
	/**
	 * These are captured once at construction and read only by run; pageSize goes straight to
	 * either query as its second argument.
	 */
	public final int mode; public final MavadMadaniDialog owner;
	public final String query; public final int pageSize;

	public ReloadTask(final MavadMadaniDialog owner, final int mode, final String query,
			   final int pageSize) {
		this.owner = owner; this.mode = mode; this.query = query; this.pageSize = pageSize;
	}

	@Override public void run() {
		// The old list object is emptied before the field is replaced, so anything still holding
		// that list sees it empty rather than holding the previous rows.
		owner.allItems.clear();

		// mode 10 queries without a type; any other mode is passed on as text
		owner.allItems = mode==10 ? owner.historyStore.queryFoodByDateAndUser(query, pageSize) :
				owner.historyStore.queryFoodByDateUserMeal(query, pageSize, mode + "");

		// Totals are zeroed before summing, so a reload never adds onto the last result; sodium has
		// no total.
		owner.energyTotal = 0;owner.energyDeduction = 0;owner.proteinTotal = 0;owner.carbTotal = 0;
		owner.fiberTotal = 0;owner.fatTotal = 0;owner.sugarTotal = 0;owner.saltTotal = 0;
		owner.cholesterolTotal = 0;owner.potassiumTotal = 0;owner.phosphorusTotal = 0;owner.ironTotal = 0;
		owner.calciumTotal = 0;owner.magnesiumTotal = 0;owner.mesTotal = 0;owner.royTotal = 0;
		owner.seleniumTotal = 0;owner.vitaminCTotal = 0;owner.biotinTotal = 0;owner.b9Total = 0;
		owner.pantothenicTotal = 0;owner.b1Total = 0;owner.b2Total = 0;owner.niacinTotal = 0;
		owner.b6Total = 0;owner.b12Total = 0;owner.vitaminATotal = 0;owner.vitaminDTotal = 0;
		owner.vitaminETotal = 0;owner.vitaminKTotal = 0;

		// An empty result leaves every total at zero. Calories 5, -2 and 3 give an energy total of 8
		// and a deduction of -2.
		for (int a = 0; a < owner.allItems.size(); ++a) {
			// negative and positive calories are totalled apart
			if (owner.allItems.get(a).energy < 0) owner.energyDeduction += owner.allItems.get(a).energy;
            else
                owner.energyTotal += owner.allItems.get(a).energy;

			// Every field other than energy is added whatever its sign, so an item with protein -1
			// lowers proteinTotal by 1.
			owner.proteinTotal += owner.allItems.get(a).protein;
			owner.carbTotal += owner.allItems.get(a).carb;
			owner.fiberTotal += owner.allItems.get(a).fibr;
			owner.fatTotal += owner.allItems.get(a).fat;
			owner.sugarTotal += owner.allItems.get(a).suger;
			owner.saltTotal += owner.allItems.get(a).salt;
			owner.cholesterolTotal += owner.allItems.get(a).cholesterol;

			((Float) owner.allItems.get(a).sodium).floatValue();

			owner.potassiumTotal += owner.allItems.get(a).potassium;
			owner.phosphorusTotal += owner.allItems.get(a).phosphorus;
			owner.ironTotal += owner.allItems.get(a).iron;
			owner.calciumTotal += owner.allItems.get(a).calcium;

			owner.magnesiumTotal += owner.allItems.get(a).magnesium;
			owner.mesTotal += owner.allItems.get(a).copper;
			owner.royTotal += owner.allItems.get(a).zinc;
			owner.seleniumTotal += owner.allItems.get(a).selenium;
			owner.vitaminCTotal += owner.allItems.get(a).vitamin_c;
			owner.biotinTotal += owner.allItems.get(a).biotin;
			owner.b9Total += owner.allItems.get(a).folic_acid;
			owner.pantothenicTotal += owner.allItems.get(a).pantothenic_acid;
			owner.b1Total += owner.allItems.get(a).b1;
			owner.b2Total += owner.allItems.get(a).b2;
			owner.niacinTotal += owner.allItems.get(a).b3;
			owner.b6Total += owner.allItems.get(a).b6;

			owner.b12Total += owner.allItems.get(a).b12;
			owner.vitaminATotal += owner.allItems.get(a).vitamin_a;
			owner.vitaminDTotal += owner.allItems.get(a).vitamin_d;
			owner.vitaminETotal += owner.allItems.get(a).vitamin_e;
			owner.vitaminKTotal += owner.allItems.get(a).vitamin_k;
		}

		// continue on the owner's UI queue
		owner.uiHandler.post(new ScreenUpdateRunnable(24, this));
	}
}
