// Compile-only stand-in for the transfer-function adapter handed to platform ColorSpace.Rgb.
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class TransferOperator implements DoubleUnaryOperator {
    private final DoubleUnaryOperator function;

    public TransferOperator(DoubleUnaryOperator function, int kind) {
        this.function = function;
    }

    @Override
    public double applyAsDouble(double x) {
        return function.applyAsDouble(x);
    }
}
