package app.regime;

import androidx.activity.i_2;

/**
 * Reloads the owner's records and recomputes every per-field total from them.
 */
public final class ReloadTask implements Runnable {
	public final int mode; public final MavadMadaniDialog owner;
	public final String query; public final int pageSize;

	public ReloadTask(final MavadMadaniDialog owner, final int mode, final String query,
			   final int pageSize) {
		this.owner = owner; this.mode = mode; this.query = query; this.pageSize = pageSize;
	}

	/**
	 * All work here runs on the calling thread; only the follow-up is posted to uiHandler.
	 */
	@Override public void run() {
		// Clearing empties the previous list object before the field is replaced, so anything
		// still holding it sees it empty.
		owner.allItems.clear();

		// mode 10 queries without a type; any other mode is passed on as text
		owner.allItems = mode==10 ? owner.historyStore.getRecords(query, pageSize) :
				owner.historyStore.getRecordsByType(query, pageSize, mode + "");

		// Totals are zeroed before summing, so a reload never adds onto the last result; ninth has
		// no total.
		owner.positiveFirstTotal = 0;owner.negativeFirstTotal = 0;owner.secondTotal = 0;owner.thirdTotal = 0;
		owner.fourthTotal = 0;owner.fifthTotal = 0;owner.sixthTotal = 0;owner.seventhTotal = 0;
		owner.eighthTotal = 0;owner.tenthTotal = 0;owner.eleventhTotal = 0;owner.twelfthTotal = 0;
		owner.thirteenthTotal = 0;owner.fourteenthTotal = 0;owner.fifteenthTotal = 0;owner.sixteenthTotal = 0;
		owner.seventeenthTotal = 0;owner.eighteenthTotal = 0;owner.nineteenthTotal = 0;owner.twentiethTotal = 0;
		owner.twentyFirstTotal = 0;owner.twentySecondTotal = 0;owner.twentyThirdTotal = 0;owner.twentyFourthTotal = 0;
		owner.twentyFifthTotal = 0;owner.twentySixthTotal = 0;owner.twentySeventhTotal = 0;owner.twentyEighthTotal = 0;
		owner.twentyNinthTotal = 0;owner.thirtiethTotal = 0;

		// An empty result leaves every total at zero. First amounts 5, -2 and 3 give a positive
		// total of 8 and a negative total of -2.
		for (int a = 0; a < owner.allItems.size(); ++a) {
			// negative and positive first amounts are totalled apart
			if (owner.allItems.get(a).firstAmount < 0) owner.negativeFirstTotal += owner.allItems.get(a).firstAmount;
            else
                owner.positiveFirstTotal += owner.allItems.get(a).firstAmount;

			owner.secondTotal += owner.allItems.get(a).secondAmount;
			owner.thirdTotal += owner.allItems.get(a).thirdAmount;
			owner.fourthTotal += owner.allItems.get(a).fourthAmount;
			owner.fifthTotal += owner.allItems.get(a).fifthAmount;
			owner.sixthTotal += owner.allItems.get(a).sixthAmount;
			owner.seventhTotal += owner.allItems.get(a).seventhAmount;
			owner.eighthTotal += owner.allItems.get(a).eighthAmount;

			owner.allItems.get(a).ninthAmount.floatValue();

			owner.tenthTotal += owner.allItems.get(a).tenthAmount;
			owner.eleventhTotal += owner.allItems.get(a).eleventhAmount;
			owner.twelfthTotal += owner.allItems.get(a).twelfthAmount;
			owner.thirteenthTotal += owner.allItems.get(a).thirteenthAmount;

			owner.fourteenthTotal += owner.allItems.get(a).fourteenthAmount;
			owner.fifteenthTotal += owner.allItems.get(a).fifteenthAmount;
			owner.sixteenthTotal += owner.allItems.get(a).sixteenthAmount;
			owner.seventeenthTotal += owner.allItems.get(a).seventeenthAmount;
			owner.eighteenthTotal += owner.allItems.get(a).eighteenthAmount;
			owner.nineteenthTotal += owner.allItems.get(a).nineteenthAmount;
			owner.twentiethTotal += owner.allItems.get(a).twentiethAmount;
			owner.twentyFirstTotal += owner.allItems.get(a).twentyFirstAmount;
			owner.twentySecondTotal += owner.allItems.get(a).twentySecondAmount;
			owner.twentyThirdTotal += owner.allItems.get(a).twentyThirdAmount;
			owner.twentyFourthTotal += owner.allItems.get(a).twentyFourthAmount;
			owner.twentyFifthTotal += owner.allItems.get(a).twentyFifthAmount;

			owner.twentySixthTotal += owner.allItems.get(a).twentySixthAmount;
			owner.twentySeventhTotal += owner.allItems.get(a).twentySeventhAmount;
			owner.twentyEighthTotal += owner.allItems.get(a).twentyEighthAmount;
			owner.twentyNinthTotal += owner.allItems.get(a).twentyNinthAmount;
			owner.thirtiethTotal += owner.allItems.get(a).thirtiethAmount;
		}

		// continue on the owner's UI queue
		owner.uiHandler.post(new i_2(24, this));
	}
}
