/*
 * Describes a partial pass for one trade. It holds a list of Part entries, each naming a trade
 * item, a quantity and a time stamp, plus a window platform type, a QR code message and an int
 * pass way. Part is a static nested class with its own seven-slot probe array, separate from the
 * outer class's eleven slots. All accessors simply store or return their field.
 */
package com.eldalin.kds.operates.request;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PartPassReqV6 {
	private static transient boolean[] $jacocoData;
	private Long tradeId;
	private List<Part> tradeItemParts;
	private Integer windowPlatformType;
	private String qrCodeMsg;
	/**
	 * Primitive, so it reads 0 when never set, while the boxed fields read null.
	 */
	private int passWay;

	/**
	 * Static, so a Part can be created without an enclosing PartPassReqV6 instance.
	 */
	public static class Part {
		private static transient boolean[] $jacocoData;
		private Long tradeItemId;
		/**
		 * A Double allows fractional quantities, as in MakePartItemSave.
		 */
		private Double quantity;
		private Long timeStamp;

		public Part() {
			$jacocoInit()[0] = true;
		}

		public void setTradeItemId(Long tradeItemId) {
			$jacocoInit()[1] = true;
			this.tradeItemId = tradeItemId;
		}

		public Long getTradeItemId() {
			boolean[] $jacocoInit = $jacocoInit();
			Long l = this.tradeItemId;
			$jacocoInit[2] = true;
			return l;
		}

		public void setQuantity(Double quantity) {
			$jacocoInit()[3] = true;
			this.quantity = quantity;
		}

		public Double getQuantity() {
			boolean[] $jacocoInit = $jacocoInit();
			Double d = this.quantity;
			$jacocoInit[4] = true;
			return d;
		}

		public void setTimeStamp(Long timeStamp) {
			$jacocoInit()[5] = true;
			this.timeStamp = timeStamp;
		}

		public Long getTimeStamp() {
			boolean[] $jacocoInit = $jacocoInit();
			Long l = this.timeStamp;
			$jacocoInit[6] = true;
			return l;
		}

		/**
		 * Keyed by the nested class name with a $ separator, so its probes are counted apart from
		 * the outer class.
		 */
		private static boolean[] $jacocoInit() {
			boolean[] probes = $jacocoData;
			if (probes == null) {
				probes = Offline.getProbes(2833646449539558524L, "com/eldalin/kds/operates/request/PartPassReqV6$Part", 7);
				$jacocoData = probes;
			}
			return probes;
		}
	}

	public PartPassReqV6() {
		$jacocoInit()[0] = true;
	}

	public void setTradeId(Long tradeId) {
		$jacocoInit()[1] = true;
		this.tradeId = tradeId;
	}

	public Long getTradeId() {
		boolean[] $jacocoInit = $jacocoInit();
		Long l = this.tradeId;
		$jacocoInit[2] = true;
		return l;
	}

	/**
	 * Keeps the given list reference, so Part entries the caller adds later appear in the request.
	 */
	public void setTradeItemParts(List<Part> tradeItemParts) {
		$jacocoInit()[3] = true;
		this.tradeItemParts = tradeItemParts;
	}

	public List<Part> getTradeItemParts() {
		boolean[] $jacocoInit = $jacocoInit();
		List<Part> list = this.tradeItemParts;
		$jacocoInit[4] = true;
		return list;
	}

	public void setWindowPlatformType(Integer windowPlatformType) {
		$jacocoInit()[5] = true;
		this.windowPlatformType = windowPlatformType;
	}

	public Integer getWindowPlatformType() {
		boolean[] $jacocoInit = $jacocoInit();
		Integer num = this.windowPlatformType;
		$jacocoInit[6] = true;
		return num;
	}

	public void setQrCodeMsg(String qrCodeMsg) {
		$jacocoInit()[7] = true;
		this.qrCodeMsg = qrCodeMsg;
	}

	public String getQrCodeMsg() {
		boolean[] $jacocoInit = $jacocoInit();
		String str = this.qrCodeMsg;
		$jacocoInit[8] = true;
		return str;
	}

	public int getPassWay() {
		boolean[] $jacocoInit = $jacocoInit();
		int i = this.passWay;
		$jacocoInit[9] = true;
		return i;
	}

	public void setPassWay(int passWay) {
		$jacocoInit()[10] = true;
		this.passWay = passWay;
	}

	/**
	 * Eleven slots cover the indexes 0 to 10 used by the constructor and the ten accessors.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = Offline.getProbes(-402946759088800112L, "com/shishike/kds/operates/request/PartPassReqV6", 11);
			$jacocoData = probes;
		}
		return probes;
	}
}
