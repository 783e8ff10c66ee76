package calculator;

public class RegimePlanner {
}
